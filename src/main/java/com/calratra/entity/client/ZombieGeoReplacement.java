/*
 * Supplies GeckoLib with a replacement animatable for zombies that plays the dance while
 * ClientDanceTracker holds a start time for the zombie's entity id. The controller restarts the
 * animation whenever that start time changes and keeps it running while the time is present. Once
 * the tracker has no time, the controller stops the animation and drops the remembered time.
 */
package com.calratra.entity.client;

import com.calratra.ClientDanceTracker;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ZombieGeoReplacement  implements GeoReplacedEntity {

    /**
     * Holds GeckoLib's animation state for this replacement.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Храним последнее seen startTime для каждой сущности, чтобы распознать новый старт
    private final Map<Integer, Long> lastStartSeen = new HashMap<>();

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            // The cast treats the entity data as a Zombie, which matches getReplacingEntityType. A
            // null entity stops the controller.
            Zombie zombie = (Zombie) state.getData(DataTickets.ENTITY);
            if (zombie == null) {
                return PlayState.STOP;
            }
            int id = zombie.getId();

            // A null result from the tracker is treated as not dancing.
            Long currentStart = ClientDanceTracker.getStartTime(id);
            if (currentStart != null) {
                Long lastSeen = lastStartSeen.get(id);
                if (lastSeen == null || !lastSeen.equals(currentStart)) {
                    // новый старт — сброс анимации, чтобы начать с первого кадра
                    state.getController().forceAnimationReset();
                    lastStartSeen.put(id, currentStart);
                }

                // HOLD_ON_LAST_FRAME plays the clip once and keeps its final pose for as long as
                // CONTINUE is returned, instead of looping.
                state.getController().setAnimation(RawAnimation.begin()
                        .then("Gangnamstyledance", Animation.LoopType.HOLD_ON_LAST_FRAME));
                return PlayState.CONTINUE;
            } else {
                // остановка - можно очистить последнее seen чтобы при следующем старте сбросить
                lastStartSeen.remove(id);
                return PlayState.STOP;
            }
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public EntityType<?> getReplacingEntityType() {
        return EntityType.ZOMBIE;
    }

}
