/*
 * Plays the dance song for an entity on the client and tracks at most one song instance at a time.
 * A new play stops the previous instance first, and a stop request ends whichever instance is
 * active.
 */
package com.calratra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientSoundHandler {

    /**
     * Shared by both methods; null means no song instance is tracked.
     */
    private static SoundInstance activeGangnamSound = null;

    public static void playSoundForEntity(int entityId) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;

        // Ids that are missing from the client level, or that belong to non-living entities, play
        // nothing.
        Entity entity = mc.level.getEntity(entityId);
        if (entity instanceof LivingEntity targetMob) {

            // Ses işlemini ana oyun iş parçacığında yapıyoruz.
            mc.execute(() -> {
                // Zaten çalan bir ses varsa önce onu sustur
                if (activeGangnamSound != null) {
                    mc.getSoundManager().stop(activeGangnamSound);
                }

                // Yeni sesi oluştur ve sadece BUNU çalmaya zorla
                activeGangnamSound = new GangnamMobSound(targetMob);
                mc.getSoundManager().play(activeGangnamSound);
            });
        }
    }

    /**
     * The id is not compared, so a stop for any entity silences the one active sound.
     */
    public static void stopSoundForEntity(int entityId) {
        Minecraft mc = Minecraft.getInstance();

        if (activeGangnamSound != null) {
            mc.getSoundManager().stop(activeGangnamSound);
            activeGangnamSound = null;
        }
    }
}
