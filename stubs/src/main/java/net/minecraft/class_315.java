// 替身：Minecraft 1.21.1 的选项，不是游戏本身。
package net.minecraft;

public class class_315 {
    public final class_304 field_1904 = new class_304();
}
