// 替身：Minecraft 1.21.1 的物品组件表，不是游戏本身。
package net.minecraft;

import java.util.Set;

public record class_9323(Set<class_9331> types) {
    public boolean method_57832(class_9331 type) { return types.contains(type); }
}
