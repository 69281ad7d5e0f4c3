// 替身：Minecraft 1.21.1 的按键，不是游戏本身。
package net.minecraft;

public class class_304 {
    public boolean pressed;

    public boolean method_1434() { return pressed; }
}
