// Stand-in for the game (Minecraft): the names of the registries the mod adds to.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {

    /**
     * A plain id here; the game's is a ResourceKey.
     */
    public static final ResourceLocation SOUND_EVENT = ResourceLocation.withDefaultNamespace("sound_event");
}
