/*
 * Song instance that follows a living entity. Each tick it moves to the entity's position and sets
 * its volume from the local player's distance. Once the entity is removed or dead, it stops.
 */
package com.calratra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

public class GangnamMobSound extends AbstractTickableSoundInstance {

    private final LivingEntity targetEntity;

    public GangnamMobSound(LivingEntity entity) {
        super(SoundRegistry.GANGNAM_STYLE.get(), SoundSource.HOSTILE, SoundInstance.createUnseededRandom());

        this.targetEntity = entity;

        this.looping = false;

        this.delay = 0;

        this.volume = 1.0f;

        this.pitch = 1.0f;

        // NONE turns off the engine's own distance falloff, so the manual volume in tick is the
        // only distance effect.
        this.attenuation = Attenuation.NONE;

        // Başlangıç konumu: varlığın konumu
        this.x = (float) entity.getX();
        this.y = (float) entity.getY();
        this.z = (float) entity.getZ();
    }

    @Override
    public void tick() {
        if (this.targetEntity.isRemoved() || !this.targetEntity.isAlive()) {
            // stop() marks the instance finished, so its position and volume are no longer
            // updated.
            stop();
        } else {
            // Pozisyonu güncelliyoruz
            this.x = (float)this.targetEntity.getX();
            this.y = (float)this.targetEntity.getY();
            this.z = (float)this.targetEntity.getZ();

            // Uzaklıkla orantılı ses azaltma
            Minecraft mc = Minecraft.getInstance();
            // With no local player, the volume keeps its last value.
            if (mc.player != null) {
                double distanceSqr = mc.player.distanceToSqr(targetEntity);
                double maxDistanceSqr = 16.0 * 16.0; // 16 blok mesafe

                // Linear falloff over 16 blocks: at 4 blocks the volume is 1 - 4/16 = 0.75, and at
                // 16 or more it is 0.
                if (distanceSqr >= maxDistanceSqr) {
                    this.volume = 0.0f;
                } else {
                    float currentDist = (float) Math.sqrt(distanceSqr);
                    this.volume = 1.0f - (currentDist / 16.0f);
                }
            }
        }
    }
}
