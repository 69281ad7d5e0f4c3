// 替身：Minecraft 1.21.1 的饥饿值，不是游戏本身。
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;

    public int method_7586() { return foodLevel; }
}
