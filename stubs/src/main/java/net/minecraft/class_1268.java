// 替身：Minecraft 1.21.1 的手，不是游戏本身。
package net.minecraft;

public enum class_1268 {
    /**
     * Off hand is missing here, and toString gives main_hand rather than the constant's name.
     */
    field_5808;

    @Override public String toString() { return "main_hand"; }
}
