// 替身：Minecraft 1.21.1 的三维向量，不是游戏本身。
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public static class_243 method_24953(class_2338 p) { return new class_243(p.x() + 0.5, p.y() + 0.5, p.z() + 0.5); }
    public class_243 method_1031(double dx, double dy, double dz) { return new class_243(field_1352 + dx, field_1351 + dy, field_1350 + dz); }
}
