// 替身：Minecraft 1.21.1 的选中快捷栏槽位包，不是游戏本身。
package net.minecraft;

public record class_2868(int slot) implements class_2596 {
    @Override public String toString() { return "slot " + slot; }
}
