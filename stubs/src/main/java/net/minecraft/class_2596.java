// 替身：Minecraft 1.21.1 的数据包，不是游戏本身。
package net.minecraft;

public interface class_2596 {}
