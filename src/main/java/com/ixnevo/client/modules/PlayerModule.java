package com.ixnevo.client.modules;

import com.ixnevo.client.network.PacketLogger;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2828;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class PlayerModule extends ModuleBase {

    private final class_310 mc = class_310.method_1551();
    private int tickCounter = 0;

    public PlayerModule() {
        super("玩家交互");
        setSetting("autoBreak", false);
        setSetting("autoPlace", false);
        setSetting("autoPlaceHold", true);
        setSetting("autoTool", false);
        setSetting("autoArmor", false);
        setSetting("autoSort", false);
        setSetting("autoDrop", false);
        setSetting("autoDropDelay", 10.0f);
        setSetting("autoDropStack", true);
        setSetting("autoDropStrict", true);
        setSetting("autoDropExtra", "");   // 自定义丢弃清单，逗号分隔
        setSetting("autoBridge", false);
        setSetting("autoSign", false);
        setSetting("autoTotemOffhand", false);
        setSetting("autoEat", false);
        setSetting("autoSelfBlock", false);
        setSetting("selfBlockMode", 0f);      // 0=普通 1=空心8格
        setSetting("selfBlockDelay", 1.0f);   // 每N tick放一次（1=每tick）
        setSetting("selfBlockMax", 5.0f);     // 每次最多放几格
        setSetting("selfBlockHeight", 2.0f);  // 竖直高度（1~3层）
        setSetting("selfBlockRoof", true);
        setSetting("selfBlockFloor", false);
        setSetting("fastFill", false);
        setSetting("fillMode", 2.0f);         // 0=对准的一格 1=三格 2=3x3面片
        setSetting("fillPlane", 0.0f);        // 0=跟随视线所对平面 1=水平面
        setSetting("fillDelay", 1.0f);        // 每N tick一次
        setSetting("fillMax", 4.0f);          // 每次最多放几格
        setSetting("autoRepair", false);
        setSetting("bridgeDelay", 2);
    }

    @Override public void onEnable() {}
    @Override public void onDisable() {}

    @Override
    public void onTick() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        tickCounter++;

        if (getSetting("autoBreak", false)) {
            class_239 hit = mc.field_1765;
            if (hit != null && hit.method_17783() == class_239.class_240.field_1332) {
                class_3965 bh = (class_3965) hit;
                mc.field_1761.method_2910(bh.method_17777(), bh.method_17780());
                mc.field_1761.method_2902(bh.method_17777(), bh.method_17780());
            }
        }

        if (getSetting("autoPlace", false)) {
            boolean holdOk = !getSetting("autoPlaceHold", true) || mc.field_1690.field_1904.method_1434();
            if (holdOk && mc.field_1755 == null && tickCounter % 2 == 0) {
                class_239 hr = mc.field_1765;
                if (hr != null && hr.method_17783() == class_239.class_240.field_1332) {
                    class_1799 s = mc.field_1724.method_6047();
                    if (!s.method_7960() && s.method_7909() instanceof class_1747)
                        mc.field_1761.method_2896(mc.field_1724, class_1268.field_5808, (class_3965) hr);
                }
            }
        }

        if (getSetting("autoTool", false) && mc.field_1765 != null
                && mc.field_1765.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = ((class_3965) mc.field_1765).method_17777();
            class_2680 state = mc.field_1687.method_8320(pos);
            int best = mc.field_1724.method_31548().field_7545;
            float bs = 1f;
            for (int i = 0; i < 9; i++) {
                class_1799 s = mc.field_1724.method_31548().method_5438(i);
                if (!s.method_7960()) { float sp = s.method_7924(state); if (sp > bs) { bs = sp; best = i; } }
            }
            mc.field_1724.method_31548().field_7545 = best;
        }

        if (getSetting("autoArmor", false) && tickCounter % 20 == 0) {
            class_1661 inv = mc.field_1724.method_31548();
            for (int i = 9; i < 36; i++) {
                class_1799 s = inv.method_5438(i);
                if (!s.method_7960()) {
                    String n = s.method_7909().toString();
                    int armorSlot = -1;
                    if (n.contains("helmet") && inv.method_7372(3).method_7960()) armorSlot = 5;
                    else if (n.contains("chestplate") && inv.method_7372(2).method_7960()) armorSlot = 6;
                    else if (n.contains("leggings") && inv.method_7372(1).method_7960()) armorSlot = 7;
                    else if (n.contains("boots") && inv.method_7372(0).method_7960()) armorSlot = 8;
                    if (armorSlot >= 0) {
                        // 拿起再放进空的盔甲槽
                        mc.field_1761.method_2906(mc.field_1724.field_7498.field_7763,
                            i, 0, class_1713.field_7790, mc.field_1724);
                        mc.field_1761.method_2906(mc.field_1724.field_7498.field_7763,
                            armorSlot, 0, class_1713.field_7790, mc.field_1724);
                        break;
                    }
                }
            }
        }

        if (getSetting("autoTotemOffhand", false) && tickCounter % 10 == 0) {
            class_1799 offhand = mc.field_1724.method_6079();
            if (offhand.method_7960() || !offhand.toString().contains("totem")) {
                for (int i = 9; i < 36; i++) {
                    class_1799 s = mc.field_1724.method_31548().method_5438(i);
                    if (!s.method_7960() && s.toString().contains("totem")) {
                        mc.field_1761.method_2906(mc.field_1724.field_7498.field_7763,
                            i, 40, class_1713.field_7791, mc.field_1724);
                        break;
                    }
                }
            }
        }

        if (getSetting("autoSort", false) && tickCounter % 40 == 0) sortInv();

        int dropDelay = Math.max(1, Math.round(getSetting("autoDropDelay", 10.0f)));
        if (getSetting("autoDrop", false) && tickCounter % dropDelay == 0) {
            int syncId = mc.field_1724.field_7498.field_7763;
            for (int i = 0; i < 36; i++) {
                class_1799 s = mc.field_1724.method_31548().method_5438(i);
                if (!s.method_7960() && isJunkItem(s.method_7909().toString())) {
                    int slotId = i < 9 ? i + 36 : i;
                    int button = getSetting("autoDropStack", true) ? 1 : 0;
                    mc.field_1761.method_2906(syncId, slotId, button, class_1713.field_7795, mc.field_1724);
                    break;
                }
            }
        }

        int bridgeDelay = Math.max(1, getSetting("bridgeDelay", 2));
        if (getSetting("autoBridge", false) && tickCounter % bridgeDelay == 0) doAutoBridge();

        int sbDelay = Math.max(1, Math.round(getSetting("selfBlockDelay", 1.0f)));
        if (getSetting("autoSelfBlock", false) && tickCounter % sbDelay == 0) doSurround();

        // 快速填充：fillDelay控制多久补一笔，fillMax控制一次铺几块
        int fillDelay = Math.max(1, Math.round(getSetting("fillDelay", 1.0f)));
        if (getSetting("fastFill", false) && mc.field_1755 == null && mc.field_1690.field_1904.method_1434()
                && tickCounter % fillDelay == 0) doFastFill();

        if (getSetting("autoSign", false) && tickCounter % 40 == 0) {
            if (mc.field_1687.method_22339(mc.field_1724.method_24515()) < 5) {
                for (int i = 0; i < 9; i++) {
                    class_1799 s = mc.field_1724.method_31548().method_5438(i);
                    if (s.toString().contains("torch")) {
                        mc.field_1724.method_31548().field_7545 = i;
                        class_2338 bp = mc.field_1724.method_24515();
                        class_3965 bhr = new class_3965(class_243.method_24953(bp), class_2350.field_11036, bp, false);
                        mc.field_1761.method_2896(mc.field_1724, class_1268.field_5808, bhr);
                        break;
                    }
                }
            }
        }

        if (getSetting("autoEat", false) && mc.field_1724.method_7344().method_7586() < 15) {
            for (int i = 0; i < 9; i++) {
                class_1799 s = mc.field_1724.method_31548().method_5438(i);
                if (!s.method_7960() && s.method_57353().method_57832(class_9334.field_50075)) {
                    mc.field_1724.method_31548().field_7545 = i;
                    mc.field_1761.method_2919(mc.field_1724, class_1268.field_5808);
                    break;
                }
            }
        }
    }

    private static final String[] JUNK_BASIC = {
        // 腐烂的肉
        "rotten_flesh",
        // 毒马铃薯
        "poisonous_potato",
        // 蜘蛛眼
        "spider_eye",
        // 河豚
        "pufferfish",
        // 各种花
        "tulip", "dandelion", "poppy", "orchid", "allium", "bluet", "daisy",
        "cornflower", "lily_of_the_valley", "wither_rose", "sunflower",
        "lilac", "rose_bush", "peony",
        // 火把花与瓶子草
        "torchflower", "pitcher_plant",
        // 泛指的花/草/苗/种子
        "flower", "short_grass", "tall_grass", "fern", "dead_bush",
        "vine", "seagrass", "sapling", "seeds"
    };

    private static final String[] JUNK_EXTRA = {
        // 非严格模式下额外丢弃的杂物
        "stick", "bowl", "flint", "snowball", "egg",
        "clay_ball", "bone", "string", "feather", "leather"
    };

    private boolean isJunkItem(String itemName) {
        // 整个 id 相同，或不带下划线的词是 id 的最后一段（red_tulip、oak_sapling）
        for (final String k : JUNK_BASIC) {
            if (itemName.equals(k) || k.indexOf('_') < 0 && itemName.endsWith("_" + k)) return true;
        }
        if (!getSetting("autoDropStrict", true)) {
            for (final String k : JUNK_EXTRA) {
                if (itemName.equals(k)) return true;
            }
        }
        String extra = getSetting("autoDropExtra", "");
        if (!extra.isEmpty()) {
            for (String k : extra.split(",")) {
                String t = k.trim();
                if (!t.isEmpty() && (itemName.equals(t) || t.indexOf('_') < 0 && itemName.endsWith("_" + t))) return true;
            }
        }
        return false;
    }

    // 把方块放到指定位置：找一个离脚下最近的可依附方块面，
    // 用那个面的中心作为点击点与视线朝向。
    // 返回是否放置成功。
    private boolean placeBlockAt(class_2338 target) {
        if (mc.field_1687 == null || mc.field_1724 == null || mc.field_1724.field_3944 == null) return false;

        // 目标格不是空气就跳过
        if (!mc.field_1687.method_8320(target).method_26215()) {
            placeFail("目标格已经有方块", target);
            return false;
        }

        // 绝对不放自己身上：目标与自身碰撞箱相交就跳过。
        if (mc.field_1724.method_5829().method_994(new class_238(target))) {
            placeFail("会放到自己身上", target);
            return false;
        }

        // 只贴着有碰撞箱的方块放，挑离脚下最近的那个
        class_2338 feet = mc.field_1724.method_24515();
        class_2350 bestDir = null;
        class_2338 support = null;
        double bestD = Double.MAX_VALUE;
        for (class_2350 d : class_2350.values()) {
            class_2338 n = target.method_10093(d);
            class_2680 st = mc.field_1687.method_8320(n);
            if (st.method_26215() || st.method_26220(mc.field_1687, n).method_1110()) continue;
            double dist = Math.pow(n.method_10263() - feet.method_10263(), 2) + Math.pow(n.method_10264() - feet.method_10264(), 2)
                    + Math.pow(n.method_10260() - feet.method_10260(), 2);
            if (dist < bestD) { bestD = dist; bestDir = d; support = n; }
        }
        if (support == null) { placeFail("周围没有可依附的方块面", target); return false; }

        int slot = -1;
        for (int i = 0; i < 9; i++) {
            class_1799 s = mc.field_1724.method_31548().method_5438(i);
            if (!s.method_7960() && s.method_7909() instanceof class_1747) { slot = i; break; }
        }
        if (slot < 0) { placeFail("快捷栏里没有方块", target); return false; }

        class_2350 face = bestDir.method_10153();
        class_243 hit = class_243.method_24953(support)
                .method_1031(face.method_10148() * 0.5, face.method_10164() * 0.5, face.method_10165() * 0.5);
        // 点击点到玩家眼睛的距离超过 5.5 就跳过
        double dx = hit.field_1352 - mc.field_1724.method_23317(), dy = hit.field_1351 - mc.field_1724.method_23320(), dz = hit.field_1350 - mc.field_1724.method_23321();
        double horiz = Math.sqrt(dx * dx + dz * dz);
        if (Math.sqrt(dx * dx + dy * dy + dz * dz) > 5.5) { placeFail("超出交互距离", target); return false; }
        // 朝向点击点的视角
        float yaw = wrapDegrees((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90));
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horiz));
        pitch = Math.max(-90f, Math.min(90f, pitch));

        int oldSlot = mc.field_1724.method_31548().field_7545;
        float oldYaw = mc.field_1724.method_36454(), oldPitch = mc.field_1724.method_36455();
        // 把视线朝向对准被点击的那个面
        mc.field_1724.method_36456(yaw);
        mc.field_1724.method_36457(pitch);
        mc.field_1724.field_3944.method_52787(new class_2828.class_2831(
                yaw, pitch, mc.field_1724.method_24828()));
        mc.field_1724.field_3944.method_52787(new class_2868(slot));
        mc.field_1724.method_31548().field_7545 = slot;

        // 直接按视线右键放
        class_1269 result = mc.field_1761.method_2896(mc.field_1724, class_1268.field_5808,
                new class_3965(hit, face, support, false));
        mc.field_1724.method_6104(class_1268.field_5808);

        // 恢复原来的选中槽位和朝向
        mc.field_1724.field_3944.method_52787(new class_2868(oldSlot));
        mc.field_1724.method_31548().field_7545 = oldSlot;
        mc.field_1724.method_36456(oldYaw);
        mc.field_1724.method_36457(oldPitch);

        if (!result.method_23665()) placeFail("被拒绝（" + result + "）", target);
        return result.method_23665();
    }

    private void placeFail(String why, class_2338 p) {
        if (!getSetting("placeDebug", false)) return;
        PacketLogger.getInstance().addLog("[放置] 跳过 " + why
                + " @ " + p.method_10263() + "," + p.method_10264() + "," + p.method_10260());
    }

    private void doSurround() {
        class_2338 feet = mc.field_1724.method_24515();
        class_2350 f = mc.field_1724.method_5735();
        boolean eight = Math.round(getSetting("selfBlockMode", 0f)) == 1;
        int height = Math.max(1, Math.min(3, Math.round(getSetting("selfBlockHeight", 2.0f))));

        List<class_2338> targets = new ArrayList<>();
        for (int h = 0; h < height; h++) {
            class_2338 base = feet.method_10086(h);
            targets.add(base.method_10093(f));                    // 前
            targets.add(base.method_10093(f.method_10170()));     // 右
            targets.add(base.method_10093(f.method_10160()));     // 左
            targets.add(base.method_10093(f.method_10153()));     // 后
            if (eight) {
                int fx = f.method_10148(), fz = f.method_10165();
                int rx = f.method_10170().method_10148(), rz = f.method_10170().method_10165();
                targets.add(base.method_10069(fx + rx, 0, fz + rz));
                targets.add(base.method_10069(fx - rx, 0, fz - rz));
                targets.add(base.method_10069(-fx + rx, 0, -fz + rz));
                targets.add(base.method_10069(-fx - rx, 0, -fz - rz));
            }
        }
        if (getSetting("selfBlockRoof", true))  targets.add(feet.method_10086(height));
        if (getSetting("selfBlockFloor", false)) targets.add(feet.method_10074());

        int max = Math.max(1, Math.round(getSetting("selfBlockMax", 5.0f)));
        int placed = 0;
        for (class_2338 t : targets) {
            if (placed >= max) break;
            if (placeBlockAt(t)) placed++;
        }
    }

    private void doFastFill() {
        if (!(mc.field_1765 instanceof class_3965 bhr)) return;
        class_2350 side = bhr.method_17780();
        if (side == null) return;
        class_2338 origin = bhr.method_17777().method_10093(side);

        int mode = Math.round(getSetting("fillMode", 2.0f)); // 0=一格 1=三格 2=3x3
        int planeMode = Math.round(getSetting("fillPlane", 0.0f)); // 0=跟随视线平面 1=水平面

        // 决定填充平面：0 跟随被点击的面，1 固定水平面，其余为竖直面
        boolean horizontal = (planeMode == 1)
                || (planeMode == 0 && side.method_10166() == class_2350.class_2351.field_11052);
        int ax, ay, az, bx, by, bz; // a轴 / b轴（用于 ±offset(a)+offset(b) 铺面）
        if (horizontal) { ax = 1; ay = 0; az = 0; bx = 0; by = 0; bz = 1; } // 水平面沿XZ展开
        else {
            ay = 0; by = 1; bz = 0;
            // 竖直面：b 轴竖直，a 轴取与玩家朝向垂直的水平方向
            if (mc.field_1724.method_5735().method_10148() != 0) { ax = 0; az = 1; } else { ax = 1; az = 0; }
            bx = 0;
        }

        List<class_2338> targets = new ArrayList<>();
        if (mode == 0) {
            targets.add(origin);
        } else if (mode == 1) {
            // 三格：从起点沿玩家朝向延伸
            class_2350 f = mc.field_1724.method_5735();
            int dx = ax != 0 ? f.method_10148() : 0, dz = bz != 0 ? f.method_10165() : 0;
            if (dx == 0 && dz == 0) { dx = ax; dz = az; }
            for (int i = 0; i < 3; i++) targets.add(origin.method_10069(dx * i, 0, dz * i));
        } else {
            int r = (mode == 2) ? 1 : 2; // 3x3 或 5x5
            for (int a = -r; a <= r; a++)
                for (int b = -r; b <= r; b++)
                    targets.add(origin.method_10069(ax * a + bx * b, ay * a + by * b, az * a + bz * b));
        }

        // 从最靠近玩家眼睛的开始放
        class_243 eye = mc.field_1724.method_33571();
        targets.sort((p, q) -> Double.compare(
                p.method_40081(eye.field_1352, eye.field_1351, eye.field_1350),
                q.method_40081(eye.field_1352, eye.field_1351, eye.field_1350)));

        int max = Math.max(1, Math.round(getSetting("fillMax", 4.0f)));
        int placed = 0;
        for (class_2338 t : targets) {
            if (placed >= max) break;
            if (placeBlockAt(t)) placed++;
        }
    }

    private void doAutoBridge() {
        if (mc.field_1687 == null || mc.field_1724 == null || mc.field_1724.field_3944 == null) return;
        class_2338 feet = mc.field_1724.method_24515();
        class_2338 target = feet.method_10074();
        if (!mc.field_1687.method_8320(target).method_26215()) return;

        class_2350 facing = mc.field_1724.method_5735();
        class_2350[] dirs = {
            facing.method_10153(),
            facing.method_10153().method_10170(),
            facing.method_10153().method_10160(),
            class_2350.field_11033,
            facing,
            facing.method_10170(),
            facing.method_10160(),
            class_2350.field_11036
        };

        class_2338 support = null;
        class_2350 face = null;
        for (class_2350 d : dirs) {
            class_2338 n = target.method_10093(d);
            class_2680 state = mc.field_1687.method_8320(n);
            if (!state.method_26215() && state.method_26225()) {
                support = n;
                face = d.method_10153();
                break;
            }
        }
        if (support == null) return;

        int slot = -1;
        for (int i = 0; i < 9; i++) {
            if (!mc.field_1724.method_31548().method_5438(i).method_7960() &&
                mc.field_1724.method_31548().method_5438(i).method_7909() instanceof class_1747) {
                slot = i; break;
            }
        }
        if (slot < 0) return;

        class_243 hit = class_243.method_24953(support).method_1031(face.method_10148() * 0.5, face.method_10164() * 0.5, face.method_10165() * 0.5);
        double dx = hit.field_1352 - mc.field_1724.method_23317();
        double dy = hit.field_1351 - mc.field_1724.method_23320();
        double dz = hit.field_1350 - mc.field_1724.method_23321();
        double horiz = Math.sqrt(dx * dx + dz * dz);
        float yaw = wrapDegrees((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90));
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horiz));
        pitch = Math.max(-90f, Math.min(90f, pitch));

        int oldSlot = mc.field_1724.method_31548().field_7545;
        mc.field_1724.field_3944.method_52787(new class_2828.class_2831(
            yaw, pitch, mc.field_1724.method_24828()));
        mc.field_1724.field_3944.method_52787(new class_2868(slot));
        mc.field_1724.method_31548().field_7545 = slot;

        class_3965 bhr = new class_3965(hit, face, support, false);
        mc.field_1761.method_2896(mc.field_1724, class_1268.field_5808, bhr);
        mc.field_1724.method_6104(class_1268.field_5808);

        mc.field_1724.field_3944.method_52787(new class_2868(oldSlot));
        mc.field_1724.method_31548().field_7545 = oldSlot;
    }

    private static float wrapDegrees(float deg) {
        float d = deg % 360.0f;
        if (d >= 180.0f) d -= 360.0f;
        if (d < -180.0f) d += 360.0f;
        return d;
    }

    private void sortInv() {
        List<class_1799> items = new ArrayList<>();
        for (int i = 9; i < 36; i++) {
            class_1799 s = mc.field_1724.method_31548().method_5438(i);
            if (!s.method_7960()) items.add(s.method_7972());
        }
        items.sort((a, b) -> a.method_7909().toString().compareTo(b.method_7909().toString()));
        // 用点击把每堆换到排好的位置，服务器才跟着变；空格自然落到最后
        int idx = 9;
        for (class_1799 s : items) {
            int j = idx;
            while (j < 35 && mc.field_1724.method_31548().method_5438(j).method_7909() != s.method_7909()) j++;
            if (j != idx) for (int c : new int[] {j, idx, j})
                mc.field_1761.method_2906(mc.field_1724.field_7498.field_7763, c, 0, class_1713.field_7790, mc.field_1724);
            idx++;
        }
    }
}
