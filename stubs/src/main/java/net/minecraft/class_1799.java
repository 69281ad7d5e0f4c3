// 替身：Minecraft 1.21.1 的物品堆，不是游戏本身。
package net.minecraft;

import java.util.Set;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792("air"), 0);
    private final class_1792 item;
    final int count;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    /**
     * Only count decides here; the game also treats an air item as empty.
     */
    public boolean method_7960() { return count <= 0; }
    public class_1792 method_7909() { return item; }
    public float method_7924(class_2680 state) { return item.fastOn.contains(state) ? item.speed : 1f; }
    public class_1799 method_7972() { return new class_1799(item, count); }
    public class_9323 method_57353() { return new class_9323(item.food ? Set.of(class_9334.field_50075) : Set.of()); }
    @Override public String toString() { return count + " " + item; }
}
