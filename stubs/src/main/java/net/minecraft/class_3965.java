// 替身：Minecraft 1.21.1 的方块命中结果，不是游戏本身。
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 side;
    private final class_2338 pos;

    /**
     * Hit position and inside flag are dropped here.
     */
    public class_3965(class_243 hitPos, class_2350 side, class_2338 pos, boolean insideBlock) { this.side = side; this.pos = pos; }

    @Override public class_240 method_17783() { return class_240.field_1332; }
    public class_2338 method_17777() { return pos; }
    public class_2350 method_17780() { return side; }
}
