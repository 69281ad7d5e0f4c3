// 替身：Minecraft 1.21.1 的交互管理器，不是游戏本身。每次调用记一行。
package net.minecraft;

public class class_636 {
    private static void log(String line) { class_310.method_1551().record.add(line); }

    /**
     * Returns nothing here, while the game's attack and break calls return a boolean.
     */
    public void method_2910(class_2338 pos, class_2350 side) { log("attack " + pos + " " + side); }
    public void method_2902(class_2338 pos, class_2350 side) { log("break " + pos + " " + side); }

    // 手里不是方块物品就不放；点的格是空气就填它，否则填被点那一面旁边的空气格
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        log("use " + hand + " on " + hit.method_17777() + " " + hit.method_17780());
        if (!(player.method_6047().method_7909() instanceof class_1747)) return class_1269.PASS;
        class_638 world = class_310.method_1551().field_1687;
        class_2338 p = hit.method_17777();
        if (!world.method_8320(p).method_26215()) p = p.method_10093(hit.method_17780());
        if (!world.method_8320(p).method_26215()) return class_1269.FAIL;
        // Always places stone, whichever block item is held.
        world.blocks.put(p, class_2680.STONE);
        return class_1269.SUCCESS;
    }

    // 只点玩家自己的界面（开着别的容器就不做，容器不在替身里）：拿起与光标互换（同种也不合并）、与快捷栏或副手互换、丢出
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        log("click " + syncId + " " + slotId + " " + button + " " + action);
        class_1703 h = player.field_7498;
        if (player.field_7512 != h || syncId != h.field_7763) return;
        class_1661 inv = player.inventory;
        int i = slotId < 9 ? 44 - slotId : slotId < 36 ? slotId : slotId < 45 ? slotId - 36 : 40;
        class_1799 s = inv.method_5438(i);
        if (action == class_1713.field_7790) { inv.method_5447(i, h.cursor); h.cursor = s; }
        else if (action == class_1713.field_7791) { inv.method_5447(i, inv.method_5438(button)); inv.method_5447(button, s); }
        else inv.method_5447(i, button == 1 ? class_1799.field_8037 : new class_1799(s.method_7909(), s.count - 1));
    }

    /**
     * Changes nothing and always succeeds here, unlike the game's item use.
     */
    public class_1269 method_2919(class_746 player, class_1268 hand) {
        log("use item " + hand);
        return class_1269.SUCCESS;
    }
}
