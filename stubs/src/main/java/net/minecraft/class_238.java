// 替身：Minecraft 1.21.1 的碰撞箱，不是游戏本身。
package net.minecraft;

/**
 * Corners are not sorted into min and max here, unlike the game's box.
 */
public record class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
    public class_238(class_2338 p) { this(p.x(), p.y(), p.z(), p.x() + 1, p.y() + 1, p.z() + 1); }

    // 只是面贴面不算相交
    public boolean method_994(class_238 b) {
        return x1 < b.x2 && x2 > b.x1 && y1 < b.y2 && y2 > b.y1 && z1 < b.z2 && z2 > b.z1;
    }
}
