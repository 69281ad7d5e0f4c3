// 替身：Minecraft 1.21.1 的客户端世界，不是游戏本身。没摆过的格是空气，没设过的亮度是 15。
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, Integer> light = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }
    public int method_22339(class_2338 pos) { return light.getOrDefault(pos, 15); }
}
