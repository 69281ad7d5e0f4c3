// 替身：Minecraft 1.21.1 的准星命中结果，不是游戏本身。
package net.minecraft;

public abstract class class_239 {
    public abstract class_240 method_17783();

    /**
     * The game also has miss and entity types.
     */
    public enum class_240 { field_1332 }
}
