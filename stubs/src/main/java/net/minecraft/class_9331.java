// 替身：Minecraft 1.21.1 的物品组件类型，不是游戏本身。
package net.minecraft;

public class class_9331 {}
