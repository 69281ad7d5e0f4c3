/*
 * Drives PlayerModule one setting at a time against the scene from Main.scene and checks the calls
 * it makes, the blocks it places and the inventory it rearranges. setUp rebuilds the scene and a
 * fresh module before each test. tick(n) clears the shared record, runs onTick n times and returns
 * that live list, so each assertion sees only its own ticks. Screen slot ids in the expected
 * clicks follow the stub click method: 5-8 are armor from head to feet, 9-35 the main inventory,
 * 36-44 the hotbar.
 */
package com.ixnevo.client.modules;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerModuleTest {

    class_310 mc;
    class_1661 inv;
    PlayerModule m;

    @BeforeEach
    void setUp() {
        mc = Main.scene();
        inv = mc.field_1724.inventory;
        m = new PlayerModule();
    }

    List<String> tick(int n) {
        mc.record.clear();
        for (int i = 0; i < n; i++) m.onTick();
        return mc.record;
    }

    boolean stone(int x, int y, int z) {
        return mc.field_1687.method_8320(new class_2338(x, y, z)) == class_2680.STONE;
    }

    void aim(int x, int y, int z, class_2350 side) {
        mc.field_1765 = new class_3965(null, side, new class_2338(x, y, z), false);
    }

    @Test
    void autoBreak() {
        m.setSetting("autoBreak", true);
        // One tick with the crosshair on the top face of 0,63,2 both attacks and breaks that
        // block.
        assertEquals(List.of("attack 0,63,2 up", "break 0,63,2 up"), tick(1));
    }

    @Test
    void autoPlace() {
        m.setSetting("autoPlace", true);
        // The first tick does nothing and placement comes on the second, on top of the aimed
        // block. It is then withheld while the pickaxe is selected, while the use key is up
        // (unless autoPlaceHold is false) and while a screen is open.
        assertEquals(List.of(), tick(1));
        assertEquals(List.of("use main_hand on 0,63,2 up"), tick(1));
        assertTrue(stone(0, 64, 2));
        inv.field_7545 = 1; // 手里是镐
        assertEquals(List.of(), tick(2));
        inv.field_7545 = 0;
        mc.field_1690.field_1904.pressed = false;
        assertEquals(List.of(), tick(2));
        m.setSetting("autoPlaceHold", false);
        assertEquals(1, tick(2).size());
        mc.field_1755 = new class_437();
        assertEquals(List.of(), tick(2));
    }

    @Test
    void autoTool() {
        m.setSetting("autoTool", true);
        // The aimed block is stone and only the pickaxe is listed as fast on stone, so slot 1 is
        // selected; on a torch no item is faster and slot 2 stays selected.
        tick(1);
        assertEquals(1, inv.field_7545);
        inv.field_7545 = 2;
        mc.field_1687.blocks.put(new class_2338(0, 63, 2), class_2680.TORCH);
        tick(1);
        assertEquals(2, inv.field_7545);
    }

    @Test
    void autoArmor() {
        m.setSetting("autoArmor", true);
        // Nothing happens for 19 ticks. On the 20th the helmet in slot 10 goes to the cursor and
        // then into screen slot 5, the head slot; a second helmet later stays put because the head
        // slot is taken.
        assertEquals(List.of(), tick(19));
        assertEquals(List.of("click 0 10 0 pickup", "click 0 5 0 pickup"), tick(1));
        assertEquals("1 iron_helmet", inv.method_7372(3).toString());
        inv.method_5447(10, new class_1799(new class_1792("iron_helmet"), 1));
        assertEquals(List.of(), tick(20));
    }

    @Test
    void autoTotemOffhand() {
        m.setSetting("autoTotemOffhand", true);
        mc.field_1724.field_7512 = new class_1703(); // 开着箱子，点的仍是玩家自己的界面
        mc.field_1724.field_7512.field_7763 = 3;
        // With another screen open the module still clicks sync id 0, swapping slot 11 with
        // offhand button 40, which the stub ignores. Once the player's own screen is back the
        // totem reaches slot 40 within 10 ticks, and no more clicks follow.
        assertEquals(List.of("click 0 11 40 swap"), tick(10));
        mc.field_1724.field_7512 = mc.field_1724.field_7498;
        tick(10);
        assertEquals("1 totem_of_undying", inv.method_5438(40).toString());
        assertEquals(List.of(), tick(10));
    }

    @Test
    void autoSort() {
        m.setSetting("autoSort", true);
        inv.method_5447(30, new class_1799(new class_1792("apple"), 3));
        // Nothing changes over 39 ticks. The 40th begins with three pickups (apple from 30 to the
        // cursor, swap with slot 9, rotten flesh back to 30) and leaves slots 9-14 sorted by item
        // id and 15-35 empty.
        tick(39);
        assertEquals("3 apple", inv.method_5438(30).toString());
        assertEquals(List.of("click 0 30 0 pickup", "click 0 9 0 pickup", "click 0 30 0 pickup"), tick(1).subList(0, 3));
        String[] want = {"3 apple", "32 dirt", "1 iron_helmet", "8 rotten_flesh", "16 stick", "1 totem_of_undying"};
        for (int i = 0; i < want.length; i++) assertEquals(want[i], inv.method_5438(9 + i).toString());
        for (int i = 15; i < 36; i++) assertTrue(inv.method_5438(i).method_7960());
    }

    @Test
    void autoDrop() {
        m.setSetting("autoDrop", true);
        m.setSetting("autoDropDelay", 3f);
        // With autoDropDelay 3 the first throw from slot 9 comes on the third tick: button 0
        // throws one item when autoDropStack is false, button 1 the whole stack, and three more
        // ticks give only one throw.
        assertEquals(List.of(), tick(2));
        m.setSetting("autoDropStack", false);
        assertEquals(List.of("click 0 9 0 throw"), tick(1));
        m.setSetting("autoDropStack", true);
        assertEquals(List.of("click 0 9 1 throw"), tick(3));
    }

    @Test
    void junkRules() {
        m.setSetting("autoDrop", true);
        inv.method_5447(9, class_1799.field_8037);
        inv.method_5447(14, new class_1799(new class_1792("fermented_spider_eye"), 1));
        inv.method_5447(15, new class_1799(new class_1792("pufferfish_bucket"), 1));
        inv.method_5447(16, new class_1799(new class_1792("dragon_egg"), 1));
        // By default none of these items is thrown. With autoDropStrict off the stick in slot 13
        // goes, then the dirt once autoDropExtra names it, with its blank entry and spaces
        // ignored; the spider eye, pufferfish bucket and dragon egg are kept.
        assertEquals(List.of(), tick(10));
        m.setSetting("autoDropStrict", false);
        assertEquals(List.of("click 0 13 1 throw"), tick(10));
        m.setSetting("autoDropExtra", " , dirt");
        assertEquals(List.of("click 0 12 1 throw"), tick(10));
        inv.method_5447(5, new class_1799(new class_1792("oxeye_daisy"), 1));
        // Junk in hotbar slot 5 is thrown through screen slot 41, that is 36 + 5.
        assertEquals(List.of("click 0 41 1 throw"), tick(10));
        assertEquals(List.of(), tick(10));
    }

    @Test
    void autoBridge() {
        m.setSetting("autoBridge", true);
        mc.field_1687.blocks.remove(new class_2338(0, 63, 0));
        inv.field_7545 = 1;
        // With the block under the feet removed, the second tick sends a look with yaw -180 and a
        // slot switch to the cobblestone in slot 0. It then uses the south face of 0,63,-1 to fill
        // 0,63,0, swings and switches back to slot 1.
        assertEquals(List.of(), tick(1));
        List<String> r = tick(1);
        assertTrue(r.get(0).startsWith("send look -180.0 "), r.get(0));
        assertEquals(List.of("send slot 0", "use main_hand on 0,63,-1 south", "swing main_hand", "send slot 1"), r.subList(1, 5));
        assertTrue(stone(0, 63, 0));
    }

    @Test
    void autoSelfBlock() {
        m.setSetting("autoSelfBlock", true);
        mc.field_1687.blocks.put(new class_2338(1, 66, 0), class_2680.STONE); // 屋顶旁有可依附的方块
        tick(1);
        // 81 floor blocks plus the added one make 82. The first tick places 5 more for 87 (the
        // four sides at foot level, then 0,65,1), and the second finishes the head-level walls and
        // the roof at 0,66,0, which can attach to 1,66,0.
        assertEquals(87, mc.field_1687.blocks.size());
        assertTrue(stone(0, 64, 1) && stone(-1, 64, 0) && stone(1, 64, 0) && stone(0, 64, -1) && stone(0, 65, 1));
        tick(1);
        assertTrue(stone(-1, 65, 0) && stone(1, 65, 0) && stone(0, 65, -1) && stone(0, 66, 0));
        setUp();
        m.setSetting("autoSelfBlock", true);
        m.setSetting("selfBlockMode", 1f);
        m.setSetting("selfBlockHeight", 1f);
        m.setSetting("selfBlockMax", 9f);
        m.setSetting("selfBlockRoof", false);
        m.setSetting("selfBlockFloor", true);
        mc.field_1687.blocks.remove(new class_2338(0, 63, 0));
        // Mode 1 with height 1, no roof and a floor fills all 8 cells around the feet, diagonals
        // included, plus the hole underfoot in one tick: 81 - 1 + 9 = 89, within selfBlockMax 9.
        tick(1);
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++) assertEquals(x != 0 || z != 0, stone(x, 64, z));
        assertTrue(stone(0, 63, 0));
        assertEquals(89, mc.field_1687.blocks.size());
    }

    @Test
    void fastFill() {
        m.setSetting("fastFill", true);
        tick(1);
        // Aiming at the top of 0,63,2 fills a 3x3 patch at y 64 centred on 0,64,2. The first tick
        // places four cells for 85 = 81 + 4, and the next two ticks place the rest.
        assertEquals(85, mc.field_1687.blocks.size());
        assertTrue(stone(0, 64, 1) && stone(1, 64, 1) && stone(-1, 64, 1) && stone(0, 64, 2));
        tick(2);
        for (int x = -1; x <= 1; x++)
            for (int z = 1; z <= 3; z++) assertTrue(stone(x, 64, z));
        aim(-3, 63, -1, class_2350.field_11036);
        mc.field_1690.field_1904.pressed = false;
        // Nothing is placed with the use key up or with a screen open.
        assertEquals(List.of(), tick(1));
        mc.field_1690.field_1904.pressed = true;
        mc.field_1755 = new class_437();
        assertEquals(List.of(), tick(1));
        mc.field_1755 = null;
        // 三格：对着墙的侧面就在竖直面上横着铺，fillPlane=1 则在水平面上沿朝向铺
        m.setSetting("fillMode", 1f);
        mc.field_1687.blocks.put(new class_2338(-1, 64, -4), class_2680.STONE);
        aim(-1, 64, -4, class_2350.SOUTH);
        // Against the south face of the wall block at -1,64,-4, fillMode 1 lays three cells across
        // x at z -3 and none further south. With fillPlane 1 it lays three along the facing
        // direction, south from 3,64,-3.
        tick(1);
        assertTrue(stone(-1, 64, -3) && stone(0, 64, -3) && stone(1, 64, -3) && !stone(-1, 64, -2));
        m.setSetting("fillPlane", 1f);
        mc.field_1687.blocks.put(new class_2338(3, 64, -4), class_2680.STONE);
        aim(3, 64, -4, class_2350.SOUTH);
        tick(1);
        assertTrue(stone(3, 64, -3) && stone(3, 64, -2) && stone(3, 64, -1) && !stone(4, 64, -3));
    }

    @Test
    void autoSign() {
        m.setSetting("autoSign", true);
        // Nothing happens for 39 ticks. On the 40th the torch in slot 2 is selected and used on
        // the dark cell at the feet, 0,64,0; with that cell at light 5 the next 40 ticks do
        // nothing.
        assertEquals(List.of(), tick(39));
        assertEquals(List.of("use main_hand on 0,64,0 up"), tick(1));
        assertEquals(2, inv.field_7545);
        mc.field_1687.light.put(new class_2338(0, 64, 0), 5);
        assertEquals(List.of(), tick(40));
    }

    @Test
    void autoEat() {
        m.setSetting("autoEat", true);
        // Food level 10 makes the module select the bread in slot 3 and use it; at 15 it does
        // nothing.
        assertEquals(List.of("use item main_hand"), tick(1));
        assertEquals(3, inv.field_7545);
        mc.field_1724.hunger.foodLevel = 15;
        assertEquals(List.of(), tick(1));
    }

    @Test
    void placeDebugLogsEverySkip() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out goes to a buffer and is restored in finally, so a failing tick cannot leave
        // later tests writing into the buffer.
        System.setOut(new PrintStream(buf, true));
        try {
            m.setSetting("fastFill", true);
            m.setSetting("fillMode", 0f);
            m.setSetting("placeDebug", true);
            mc.field_1687.blocks.put(new class_2338(0, 64, 2), class_2680.TORCH);
            // fillMode 0 targets one cell, so each tick logs exactly one skip. The five skips are
            // a torch already there, the player's own cell, 0,71,0 with no neighbouring block and
            // a target out of reach at 0,64,7. The last is an empty hotbar, since the dirt sits in
            // slot 12 outside it.
            tick(1);
            aim(0, 63, 0, class_2350.field_11036);
            tick(1);
            aim(0, 70, 0, class_2350.field_11036);
            tick(1);
            mc.field_1687.blocks.put(new class_2338(0, 63, 7), class_2680.STONE);
            aim(0, 63, 7, class_2350.field_11036);
            tick(1);
            inv.method_5447(0, class_1799.field_8037);
            inv.method_5447(2, class_1799.field_8037);
            aim(0, 63, 1, class_2350.field_11036);
            tick(1);
        } finally {
            System.setOut(out);
        }
        assertEquals(String.join(System.lineSeparator(), "[放置] 跳过 目标格已经有方块 @ 0,64,2",
            "[放置] 跳过 会放到自己身上 @ 0,64,0", "[放置] 跳过 周围没有可依附的方块面 @ 0,71,0",
            "[放置] 跳过 超出交互距离 @ 0,64,7", "[放置] 跳过 快捷栏里没有方块 @ 0,64,1", ""), buf.toString());
    }

    @Test
    void placeRestoresSlotYawAndPitch() {
        m.setSetting("fastFill", true);
        m.setSetting("fillMode", 0f);
        inv.field_7545 = 1;
        mc.field_1724.yaw = 45;
        mc.field_1687.blocks.put(new class_2338(1, 64, 2), class_2680.STONE); // 与下面那格离脚下一样近，取先找到的
        // Placement sends a look of yaw 0 and pitch 39 and a slot switch to the cobblestone, then
        // switches back. Slot 1 stays selected and the local yaw stays 45, so the rotation goes
        // out only in the packet.
        List<String> r = tick(1);
        assertTrue(r.get(0).startsWith("send look 0.0 39.0"), r.get(0));
        assertEquals(List.of("send slot 0", "use main_hand on 0,63,2 up", "swing main_hand", "send slot 1"), r.subList(1, 5));
        assertTrue(stone(0, 64, 2)); // 放的是快捷栏里的方块，不是手里的镐
        assertEquals(1, inv.field_7545);
        assertEquals(45f, mc.field_1724.yaw);
        assertEquals(39f, mc.field_1724.pitch);
    }
}
