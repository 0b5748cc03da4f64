// Stand-in for the game (Minecraft): the client, with its level, its player and a server of its own.
package net.minecraft.client;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.level.Level;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    private final SoundManager soundManager = new SoundManager();

    public Level level;

    public AbstractClientPlayer player;

    /** The level of the server that this client runs for itself. */
    public Level serverLevel;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /** Runs the task at once: the host has one thread. */
    public void execute(Runnable task) {
        task.run();
    }
}
