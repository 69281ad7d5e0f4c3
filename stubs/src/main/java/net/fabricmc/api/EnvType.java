// 替身：Fabric Loader 的 EnvType，不是 Fabric 本身。
package net.fabricmc.api;

public enum EnvType { CLIENT }
