// 替身：Minecraft 1.21.1 的界面，不是游戏本身。
package net.minecraft;

public class class_437 {}
