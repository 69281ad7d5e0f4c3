// 替身：Minecraft 1.21.1 的交互管理器，不是游戏本身。每次调用记一行；点击只记不做。
package net.minecraft;

public class class_636 {
    private static void log(String line) { class_310.method_1551().record.add(line); }

    public void method_2910(class_2338 pos, class_2350 side) { log("attack " + pos + " " + side); }
    public void method_2902(class_2338 pos, class_2350 side) { log("break " + pos + " " + side); }

    // 点的格是空气就填它，否则填被点那一面旁边的空气格
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        log("use " + hand + " on " + hit.method_17777() + " " + hit.method_17780());
        class_638 world = class_310.method_1551().field_1687;
        class_2338 p = hit.method_17777();
        if (!world.method_8320(p).method_26215()) p = p.method_10093(hit.method_17780());
        if (!world.method_8320(p).method_26215()) return class_1269.FAIL;
        world.blocks.put(p, class_2680.STONE);
        return class_1269.SUCCESS;
    }

    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        log("click " + syncId + " " + slotId + " " + button + " " + action);
    }

    public class_1269 method_2919(class_746 player, class_1268 hand) {
        log("use item " + hand);
        return class_1269.SUCCESS;
    }
}
