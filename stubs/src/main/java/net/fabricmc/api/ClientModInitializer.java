// 替身：Fabric Loader 的客户端入口接口，不是 Fabric 本身。
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
