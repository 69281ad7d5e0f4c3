// 替身：Minecraft 1.21.1 的玩家背包，不是游戏本身。0-8 快捷栏，9-35 主背包，36-39 盔甲（脚到头），40 副手。
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int field_7545;

    public class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

    /**
     * Out-of-range indexes throw here; the game returns the empty stack.
     */
    public class_1799 method_5438(int i) { return stacks[i]; }
    public void method_5447(int i, class_1799 stack) { stacks[i] = stack; }
    public class_1799 method_7372(int i) { return stacks[36 + i]; }
}
