// 替身：Minecraft 1.21.1 的交互结果，不是游戏本身。
package net.minecraft;

public enum class_1269 {
    SUCCESS, PASS, FAIL;

    /**
     * Only SUCCESS is accepted here; in the game CONSUME is accepted too.
     */
    public boolean method_23665() { return this == SUCCESS; }
}
