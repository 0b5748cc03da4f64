// Stand-in for the game (Minecraft): a key mapping that counts its pending clicks.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyMapping {

    /** The mappings registered through RegisterKeyMappingsEvent, by GLFW key code. */
    public static final Map<Integer, KeyMapping> REGISTERED = new HashMap<>();

    private final String name;
    private final int key;
    private int clickCount;

    /**
     * Context, type and category are ignored; the game's mapping keeps them.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
    }

    /** A key press: clicks the registered mapping bound to that key, if there is one. */
    public static void click(int key) {
        KeyMapping mapping = REGISTERED.get(key);
        if (mapping != null) {
            mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
