// 替身：Minecraft 1.21.1 的客户端玩家，不是游戏本身。
package net.minecraft;

public class class_746 {
    public final class_1661 inventory = new class_1661();
    public final class_1702 hunger = new class_1702();
    public class_1703 field_7498 = new class_1703(), field_7512 = field_7498;
    public class_634 field_3944 = new class_634();
    public double x, y, z;
    public float yaw, pitch;
    public boolean onGround = true;

    public class_1661 method_31548() { return inventory; }
    public class_1799 method_6047() { return inventory.method_5438(inventory.field_7545); }
    public class_1799 method_6079() { return inventory.method_5438(40); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Fixed standing box, while the game's shrinks when sneaking.
     */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public double method_23317() { return x; }
    public double method_23320() { return y + 1.62; }
    public double method_23321() { return z; }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float f) { yaw = f; }
    public void method_36457(float f) { pitch = f; }
    public boolean method_24828() { return onGround; }
    /**
     * Only records the swing; the game also animates it and tells the server.
     */
    public void method_6104(class_1268 hand) { class_310.method_1551().record.add("swing " + hand); }
    public class_1702 method_7344() { return hunger; }

    // yaw 0 朝南，90 朝西，180 朝北，-90 朝东
    public class_2350 method_5735() {
        class_2350[] h = {class_2350.SOUTH, class_2350.WEST, class_2350.NORTH, class_2350.EAST};
        return h[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }
}
