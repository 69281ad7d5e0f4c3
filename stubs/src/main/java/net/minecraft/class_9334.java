// 替身：Minecraft 1.21.1 的物品组件类型表，不是游戏本身。
package net.minecraft;

public class class_9334 {
    public static final class_9331 field_50075 = new class_9331();
}
