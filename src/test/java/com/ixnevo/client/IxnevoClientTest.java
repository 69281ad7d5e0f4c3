/*
 * Runs the real initializer against a temporary game directory holding a properties file, fires
 * end-of-tick events by hand and checks the calls recorded on the stub client.
 */
package com.ixnevo.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IxnevoClientTest {

    @Test
    void settingsFileReachesTheModuleAndTicksRunIt(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // Food level 10 in the scene makes autoEat use the held item on the first tick; autoDrop
        // with delay 2 throws the whole rotten flesh stack in slot 9 on the second.
        Files.writeString(dir.resolve("config/ixnevo.properties"), "autoEat=true\nautoDrop=true\nautoDropDelay=2\nbridgeDelay=3\n");
        // scene sets the run directory to ".", so the temporary folder must be assigned after it.
        class_310 mc = Main.scene();
        mc.field_1697 = dir.toFile();
        new IxnevoClient().onInitializeClient();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
        assertEquals(List.of("use item main_hand"), mc.record);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
        // The record is not cleared between the two ticks, so the second tick's calls start at
        // index 1.
        assertEquals(List.of("click 0 9 1 throw", "use item main_hand"), mc.record.subList(1, 3));
    }
}
