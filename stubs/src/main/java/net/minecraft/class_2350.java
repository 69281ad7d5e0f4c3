// 替身：Minecraft 1.21.1 的方向，不是游戏本身。顺序同游戏：下 上 北 南 西 东。
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    private static class_2350 of(int x, int y, int z) {
        for (class_2350 d : values()) if (d.x == x && d.y == y && d.z == z) return d;
        throw new IllegalStateException("no direction " + x + "," + y + "," + z);
    }

    public class_2350 method_10153() { return of(-x, -y, -z); }
    public class_2350 method_10170() { return of(-z, 0, x); }
    public class_2350 method_10160() { return of(z, 0, -x); }
    public int method_10148() { return x; }
    public int method_10164() { return y; }
    public int method_10165() { return z; }
    public class_2351 method_10166() { return x != 0 ? class_2351.X : y != 0 ? class_2351.field_11052 : class_2351.Z; }
    @Override public String toString() { return this == field_11033 ? "down" : this == field_11036 ? "up" : name().toLowerCase(); }

    public enum class_2351 { X, field_11052, Z }
}
