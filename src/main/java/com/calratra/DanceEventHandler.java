/*
 * Game events that start and end the dance for zombies and wardens. They get the dance goal when
 * they join a level. A hit on one, or a hit from one on a player, marks it dancing in its
 * persistent data with a start time and tells tracking clients. Its death on the server sends a
 * stop message. GangnamDanceGoal reads the persistent flag to decide when to start jumping.
 */
package com.calratra;

import com.calratra.network.SyncDancePacket;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "calratra")
public class DanceEventHandler {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Mob mob) {
            if (mob instanceof Zombie || mob instanceof Warden) {
                // Goals are not saved, so a reloaded mob gets the goal again; the goal is added at
                // most once per mob even when the join event fires again for it.
                if (mob.goalSelector.getAvailableGoals().stream()
                        .noneMatch(goal -> goal.getGoal() instanceof GangnamDanceGoal)) {
                    // Priority 0 ranks ahead of goals with larger numbers, so dance jumping wins
                    // over other goals wanting the JUMP flag.
                    mob.goalSelector.addGoal(0, new GangnamDanceGoal(mob));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityDamage(LivingDamageEvent.Post event) {
        LivingEntity victim = event.getEntity();
        LivingEntity targetMob = null;

        DamageSource source = event.getSource();
        boolean isFromLivingAttacker = source.getEntity() instanceof LivingEntity;
        // Damage with no living source entity, such as falling, never starts a dance.
        if (!isFromLivingAttacker) {
            return;
        }

        if (victim instanceof Zombie || victim instanceof Warden) {
            targetMob = victim;
        } else if (victim instanceof Player && source.getDirectEntity() instanceof LivingEntity attacker) {
            if (attacker instanceof Zombie || attacker instanceof Warden) {
                targetMob = attacker;
            }
        }

        // A hit that left the mob dead starts no dance.
        if (targetMob != null && targetMob.isAlive()) {
            // Both keys are read by GangnamDanceGoal, which compares this wall-clock time against
            // its 16000 ms limit. A further hit overwrites the start time, restarting the full
            // window.
            targetMob.getPersistentData().putBoolean("IsGangnamDancing", true);
            targetMob.getPersistentData().putLong("GangnamDanceStartTime", System.currentTimeMillis());

            // Only players tracking the mob receive its id together with true.
            PacketDistributor.sendToPlayersTrackingEntity(targetMob,
                    new SyncDancePacket(targetMob.getId(), true));
        }
    }

    // Canavar ölünce izleyen client'lara dansın bittiğini bildir
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        // The isClientSide check keeps the stop packet on the server side.
        if ((victim instanceof Zombie || victim instanceof Warden) && !victim.level().isClientSide()) {
            PacketDistributor.sendToPlayersTrackingEntity(victim,
                    new SyncDancePacket(victim.getId(), false));
        }
    }
}
