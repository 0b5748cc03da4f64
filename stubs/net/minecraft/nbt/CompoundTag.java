// Stand-in for the game (Minecraft): named values; a missing key reads false or 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {

    private final Map<String, Object> tags = new HashMap<>();

    public boolean getBoolean(String key) {
        return tags.get(key) instanceof Boolean value && value;
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    public long getLong(String key) {
        return tags.get(key) instanceof Long value ? value : 0;
    }

    public void putLong(String key, long value) {
        tags.put(key, value);
    }

    /**
     * Replaces each key outright; the game merges nested compounds recursively.
     */
    public CompoundTag merge(CompoundTag other) {
        tags.putAll(other.tags);
        return this;
    }
}
