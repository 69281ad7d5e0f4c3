// 替身：Minecraft 1.21.1 的物品，不是游戏本身。toString 是物品 id。
package net.minecraft;

import java.util.Set;

public class class_1792 {
    private final String id;
    public boolean food;
    /**
     * Mining speed here is one number for a fixed set of states.
     */
    public float speed = 1f;
    public Set<class_2680> fastOn = Set.of();

    public class_1792(String id) { this.id = id; }

    @Override public String toString() { return id; }
}
