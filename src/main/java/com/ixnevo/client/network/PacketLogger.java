/*
 * Holds one shared instance whose addLog prints each line to standard output.
 */
package com.ixnevo.client.network;

public class PacketLogger {

    private static final PacketLogger INSTANCE = new PacketLogger();

    public static PacketLogger getInstance() { return INSTANCE; }

    // 写进游戏日志（标准输出）
    public void addLog(String line) {
        System.out.println(line);
    }
}
