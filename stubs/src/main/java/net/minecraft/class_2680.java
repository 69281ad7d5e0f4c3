// 替身：Minecraft 1.21.1 的方块状态，不是游戏本身。只有空气、实心不透明（石头）、两者都不是（火把）三种。
package net.minecraft;

public record class_2680(boolean air, boolean solid) {
    public static final class_2680 AIR = new class_2680(true, false), STONE = new class_2680(false, true),
        TORCH = new class_2680(false, false);

    public boolean method_26215() { return air; }
    /**
     * World and position are ignored; the shape is empty unless the state is solid.
     */
    public class_265 method_26220(class_638 world, class_2338 pos) { return new class_265(!solid); }
    public boolean method_26225() { return solid; }
}
