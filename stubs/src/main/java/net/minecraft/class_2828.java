// 替身：Minecraft 1.21.1 的玩家移动包，不是游戏本身。
package net.minecraft;

public class class_2828 {
    public record class_2831(float yaw, float pitch, boolean onGround) implements class_2596 {
        /**
         * The readable text form exists only in this stub.
         */
        @Override public String toString() { return "look " + yaw + " " + pitch; }
    }
}
