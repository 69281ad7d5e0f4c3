// 替身：Minecraft 1.21.1 的槽位点击动作，不是游戏本身。
package net.minecraft;

public enum class_1713 {
    field_7790, field_7791, field_7795;

    /**
     * The game has more actions, such as quick move.
     */
    @Override public String toString() { return this == field_7790 ? "pickup" : this == field_7791 ? "swap" : "throw"; }
}
