// 替身：Fabric Loader 的 @Environment，不是 Fabric 本身。
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
