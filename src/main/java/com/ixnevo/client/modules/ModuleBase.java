/*
 * Base for feature modules: a name, a string-keyed map of settings of any type, and an enabled
 * flag whose setter calls the onEnable or onDisable hook.
 */
package com.ixnevo.client.modules;

import java.util.HashMap;
import java.util.Map;

public abstract class ModuleBase {

    public final String name;
    private final Map<String, Object> settings = new HashMap<>();
    private boolean enabled;

    protected ModuleBase(String name) {
        this.name = name;
    }

    public void setSetting(String key, Object value) {
        settings.put(key, value);
    }

    // 没设过就用默认值，类型跟默认值一样
    @SuppressWarnings("unchecked")
    public <T> T getSetting(String key, T def) {
        Object v = settings.get(key);
        // A stored null reads as unset; a value of another type than T fails with
        // ClassCastException only where the caller uses it.
        return v == null ? def : (T) v;
    }

    public void setEnabled(boolean on) {
        enabled = on;
        // The hook runs on every call, even when the flag already had that value.
        if (on) onEnable(); else onDisable();
    }

    public boolean isEnabled() { return enabled; }

    public abstract void onEnable();
    public abstract void onDisable();
    public abstract void onTick();
}
