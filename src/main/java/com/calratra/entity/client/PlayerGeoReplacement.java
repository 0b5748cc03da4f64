/*
 * Acts as GeckoLib's replacement animatable for players and drives one controller from
 * ClientDanceTracker's start times, kept per entity. Each frame the controller looks up the
 * entity's start time. A start time it has not seen before restarts the dance. An absent start
 * time stops the dance and forgets the entity.
 */
package com.calratra.entity.client;

import com.calratra.ClientDanceTracker;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PlayerGeoReplacement implements GeoReplacedEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Holds the last start time acted on, keyed by entity id. PlayerDanceRenderer builds a single
     * instance that serves every player, so this map keeps the players apart.
     */
    private final Map<Integer, Long> lastStartSeen = new HashMap<>();

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            LivingEntity entity = (LivingEntity) state.getData(DataTickets.ENTITY);

            if (entity == null) {
                return PlayState.STOP;
            }

            int id = entity.getId();
            Long currentStart = ClientDanceTracker.getStartTime(id);

            if (currentStart != null) {
                Long lastSeen = lastStartSeen.get(id);

                // Comparing start times instead of a flag lets a new start arrive without a stop
                // in between. For example, if 100 was seen and the tracker now holds 250, the
                // animation is reset to frame one and 250 is stored.
                if (lastSeen == null || !lastSeen.equals(currentStart)) {
                    state.getController().forceAnimationReset();
                    lastStartSeen.put(id, currentStart);
                }

                state.getController().setAnimation(
                        RawAnimation.begin()
                                .then("Gangnamstyledance", Animation.LoopType.HOLD_ON_LAST_FRAME)
                );

                return PlayState.CONTINUE;
            }

            // Clearing the entry makes the next start reset the animation even if its time equals
            // the old one.
            lastStartSeen.remove(id);
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public EntityType<?> getReplacingEntityType() {
        return EntityType.PLAYER;
    }
}
