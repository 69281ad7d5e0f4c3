// 替身：Minecraft 1.21.1 的网络连接，不是游戏本身。发出的包只记一行。
package net.minecraft;

public class class_634 {
    /**
     * Records the packet instead of sending it.
     */
    public void method_52787(class_2596 packet) { class_310.method_1551().record.add("send " + packet); }
}
