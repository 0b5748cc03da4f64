// Stand-in for the game (Minecraft): a sound that is ticked while it plays and may stop itself.
package net.minecraft.client.resources.sounds;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public abstract class AbstractTickableSoundInstance implements SoundInstance {

    private final SoundEvent sound;
    private boolean stopped;
    protected boolean looping;
    protected int delay;
    protected float volume;
    protected float pitch;
    protected Attenuation attenuation;
    protected double x;
    protected double y;
    protected double z;

    /**
     * Ignores source and random, and leaves volume and pitch at 0; the game keeps both and starts
     * volume and pitch at 1.
     */
    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, Random random) {
        this.sound = sound;
    }

    public abstract void tick();

    protected final void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public ResourceLocation getLocation() {
        return sound.location();
    }

    public float getVolume() {
        return volume;
    }

    public double getX() {
        return x;
    }
}
