/*
 * Client entry point that builds one PlayerModule and copies the settings in
 * config/ixnevo.properties under the game directory into it. It then enables the module and runs
 * its tick at the end of every client tick while it stays enabled. Each value is typed after what
 * the module already returns for that key.
 */
package com.ixnevo.client;

import com.ixnevo.client.modules.PlayerModule;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class IxnevoClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        PlayerModule player = new PlayerModule();
        // 游戏目录下 config/ixnevo.properties：每个键按模块里现值的类型设置
        File file = new File(class_310.method_1551().field_1697, "config/ixnevo.properties");
        if (file.isFile()) {
            Properties p = new Properties();
            try (Reader r = new FileReader(file, StandardCharsets.UTF_8)) {
                p.load(r);
            } catch (IOException e) {
                // A file that exists but cannot be read stops initialization with an unchecked
                // exception.
                throw new UncheckedIOException(e);
            }
            for (String k : p.stringPropertyNames()) {
                String v = p.getProperty(k).trim();
                // The null default makes cur null when nothing is stored for the key, so then only
                // the exact text true or false becomes a Boolean; anything else, such as "2",
                // stays a String.
                Object cur = player.getSetting(k, null);
                Object val = v;
                // && binds tighter than ||. For a stored Boolean any text but true (any case)
                // gives false, and text such as "2.5" for a stored Integer throws
                // NumberFormatException.
                if (cur instanceof Boolean || cur == null && (v.equals("true") || v.equals("false"))) val = Boolean.valueOf(v);
                else if (cur instanceof Integer) val = Integer.valueOf(v);
                else if (cur instanceof Float) val = Float.valueOf(v);
                player.setSetting(k, val);
            }
        }
        player.setEnabled(true);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The listener is registered once, and the isEnabled check lets setEnabled(false) stop
            // the module without removing it.
            if (player.isEnabled()) player.onTick();
        });
    }
}
