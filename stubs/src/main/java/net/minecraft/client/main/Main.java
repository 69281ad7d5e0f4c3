// 替身：游戏启动器的简易替身，不是游戏本身。只做宿主那一份：摆一个小场景，按 fabric.mod.json 创建客户端入口，
// 再触发 N 个 END_CLIENT_TICK（参数，默认 40），逐 tick 打印模组对游戏做了什么，最后按槽位打印背包。
package net.minecraft.client.main;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    public static void main(String[] args) throws Exception {
        // The tick count comes from the first argument, 40 by default. Each tick fires the event
        // once, then prints and clears the record.
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 40;
        class_310 mc = scene();
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
        // Every quoted string inside the client array of fabric.mod.json is taken as a class name
        // and built with its no-argument constructor.
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[([^]]*)]").matcher(json);
        if (client.find()) {
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(client.group(1));
            while (name.find())
                ((ClientModInitializer) Class.forName(name.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        class_1661 inv = mc.field_1724.inventory;
        for (int t = 1; t <= ticks; t++) {
            int slot = inv.field_7545;
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
            // Slot selection is a field write, not a recorded call, so it is noted by comparing
            // the value before and after.
            if (inv.field_7545 != slot) mc.record.add("selected slot " + inv.field_7545);
            for (String line : mc.record) System.out.println("tick " + t + ": " + line);
            mc.record.clear();
        }
        StringJoiner all = new StringJoiner(", ");
        for (int i = 0; i <= 40; i++) if (!inv.method_5438(i).method_7960()) all.add(i + ": " + inv.method_5438(i));
        System.out.println(ticks + " ticks; inventory: " + all);
    }

    // 石头地面，玩家站在上面朝南，准星对着前方两格那块地面的顶面，按住使用键，脚下黑暗，饥饿值 10
    public static class_310 scene() {
        class_310 mc = class_310.method_1551();
        mc.record.clear();
        mc.field_1697 = new File(".");
        mc.field_1761 = new class_636();
        mc.field_1755 = null;
        mc.field_1690 = new class_315();
        mc.field_1690.field_1904.pressed = true;
        class_638 world = mc.field_1687 = new class_638();
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++) world.blocks.put(new class_2338(x, 63, z), class_2680.STONE);
        world.light.put(new class_2338(0, 64, 0), 0);
        class_746 p = mc.field_1724 = new class_746();
        p.x = 0.5; p.y = 64; p.z = 0.5; p.pitch = 39;
        p.hunger.foodLevel = 10;
        mc.field_1765 = new class_3965(new class_243(0.5, 64, 2.5), class_2350.field_11036, new class_2338(0, 63, 2), false);
        class_1792 pickaxe = new class_1792("iron_pickaxe"), bread = new class_1792("bread");
        pickaxe.speed = 6;
        pickaxe.fastOn = Set.of(class_2680.STONE);
        bread.food = true;
        class_1661 inv = p.inventory;
        inv.method_5447(0, new class_1799(new class_1747("cobblestone"), 64));
        inv.method_5447(1, new class_1799(pickaxe, 1));
        inv.method_5447(2, new class_1799(new class_1747("torch"), 64));
        inv.method_5447(3, new class_1799(bread, 16));
        inv.method_5447(9, new class_1799(new class_1792("rotten_flesh"), 8));
        inv.method_5447(10, new class_1799(new class_1792("iron_helmet"), 1));
        inv.method_5447(11, new class_1799(new class_1792("totem_of_undying"), 1));
        inv.method_5447(12, new class_1799(new class_1747("dirt"), 32));
        inv.method_5447(13, new class_1799(new class_1792("stick"), 16));
        return mc;
    }
}
