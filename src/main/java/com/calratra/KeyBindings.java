/*
 * Declares two in-game key mappings, G to start and H to stop dancing, and registers them when the
 * client key mapping event fires. The tick handler then polls them for presses.
 */
package com.calratra;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class KeyBindings {

    /**
     * The name and category strings are translation keys shown in the controls screen.
     */
    public static final KeyMapping START_DANCE = new KeyMapping(
            "key.calratra.start_dance",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_G,
            "key.categories.calratra"
    );

    public static final KeyMapping STOP_DANCE = new KeyMapping(
            "key.calratra.stop_dance",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_H,
            "key.categories.calratra"
    );

    /**
     * Mappings must be registered through this event before they appear in the controls screen or
     * report presses.
     */
    public static void register(final RegisterKeyMappingsEvent event) {
        event.register(START_DANCE);
        event.register(STOP_DANCE);
    }
}
