// 替身：Minecraft 1.21.1 的碰撞形状，不是游戏本身。
package net.minecraft;

public record class_265(boolean empty) {
    public boolean method_1110() { return empty; }
}
