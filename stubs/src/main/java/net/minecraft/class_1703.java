// 替身：Minecraft 1.21.1 的界面处理器，不是游戏本身。
package net.minecraft;

public class class_1703 {
    public int field_7763;
    /** 光标上拿着的物品 */
    public class_1799 cursor = class_1799.field_8037;
}
