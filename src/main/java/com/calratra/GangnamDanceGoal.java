package com.calratra;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Makes a mob jump in place every 0.5 seconds while its dance flag is set, stopping after 16
 * seconds.
 */
public class GangnamDanceGoal extends Goal {

    private final Mob mob;
    private static final long DANCE_DURATION_MS = 16000; // 16 saniyelik süreyi burada sınırlıyoruz
    private static final long JUMP_INTERVAL_MS = 500;   // 0.5 saniye. Bu değeri ayarlayarak zıplama hızını değiştirebilirsiniz.
    private long lastJumpTime = 0;

    public GangnamDanceGoal(Mob mob) {
        this.mob = mob;
        // Claims only JUMP, so movement and look goals can keep running while the mob dances.
        this.setFlags(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        // Sadece Gangnam dans modu aktifse bu AI'ı kullan.
        return this.mob.getPersistentData().getBoolean("IsGangnamDancing");
    }

    @Override
    public boolean canContinueToUse() {
        // --- ZAMANLAYICI KONTROLÜ BURADA YAPILIYOR ---
        if(!mob.getPersistentData().getBoolean("IsGangnamDancing")) {
            return false;
        }

        // A missing start time reads as 0, which makes the elapsed time huge and ends the goal at
        // once.
        long startTime = mob.getPersistentData().getLong("GangnamDanceStartTime");
        long currentTime = System.currentTimeMillis();

        // Eğer geçen süre 16 saniyeden azsa, AI'ın devam etmesine izin ver.
        return (currentTime - startTime) < DANCE_DURATION_MS;
    }

    @Override
    public void start() {
        // AI başladığında ilk zamanı ata
        this.lastJumpTime = System.currentTimeMillis();
    }

    @Override
    public void tick() {
        long currentTime = System.currentTimeMillis();

        // Gerçekten yerde mi: zeminde ve dikey hız neredeyse sıfır.
        boolean gercektenYerde = this.mob.onGround() && Math.abs(this.mob.getDeltaMovement().y()) < 0.01;

        // Kendi jumpInterval'imiz geçtiyse VE yerdeysek zıpla.
        if (currentTime - lastJumpTime >= JUMP_INTERVAL_MS && gercektenYerde) {
            this.mob.getJumpControl().jump();
            this.lastJumpTime = currentTime; // Son zıplama zamanını güncelle
        }
    }

    @Override
    public void stop() {
        // AI durduğunda dans durumunu kapat
        this.mob.getPersistentData().putBoolean("IsGangnamDancing", false);
    }
}
