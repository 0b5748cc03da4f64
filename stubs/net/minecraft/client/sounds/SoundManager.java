// Stand-in for the game (Minecraft): keeps the playing sounds and ticks them; nothing is heard.
package net.minecraft.client.sounds;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {

    private final Set<SoundInstance> playing = new LinkedHashSet<>();

    /** Refuses, as the game does, a sound whose event is not named in assets/<namespace>/sounds.json. */
    public void play(SoundInstance sound) {
        ResourceLocation id = sound.getLocation();
        try (InputStream in = SoundManager.class.getResourceAsStream("/assets/" + id.namespace() + "/sounds.json")) {
            String json = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (Pattern.compile('"' + Pattern.quote(id.path()) + "\"\\s*:").matcher(json).find()) {
                playing.add(sound);
            } else {
                System.out.println("Unable to play unknown soundEvent: " + id);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop(SoundInstance sound) {
        playing.remove(sound);
    }

    /** Ticks each playing tickable sound and drops those that stopped themselves. */
    public void tick() {
        for (Iterator<SoundInstance> it = playing.iterator(); it.hasNext(); ) {
            if (it.next() instanceof AbstractTickableSoundInstance sound) {
                sound.tick();
                if (sound.isStopped()) {
                    it.remove();
                }
            }
        }
    }

    public Set<SoundInstance> getPlayingSounds() {
        return Set.copyOf(playing);
    }
}
