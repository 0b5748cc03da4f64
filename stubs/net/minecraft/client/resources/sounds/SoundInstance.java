// Stand-in for the game (Minecraft): a sound to play.
package net.minecraft.client.resources.sounds;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {

    enum Attenuation { NONE }

    ResourceLocation getLocation();

    /**
     * Gives java.util.Random; the game's gives a RandomSource.
     */
    static Random createUnseededRandom() {
        return new Random();
    }
}
