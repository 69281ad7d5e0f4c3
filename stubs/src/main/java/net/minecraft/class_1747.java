// 替身：Minecraft 1.21.1 的方块物品，不是游戏本身。
package net.minecraft;

public class class_1747 extends class_1792 {
    /**
     * Holds no block; the stub's interaction places stone for any block item.
     */
    public class_1747(String id) { super(id); }
}
