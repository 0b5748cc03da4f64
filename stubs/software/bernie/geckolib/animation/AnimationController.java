// Stand-in for GeckoLib: keeps the animation its handler set, and whether the handler forced a reset.
package software.bernie.geckolib.animation;

import java.util.Map;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.constant.DataTickets;

public class AnimationController<T extends GeoReplacedEntity> {

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoReplacedEntity> {
        PlayState handle(AnimationState<A> state);
    }

    private final AnimationStateHandler<T> handler;
    private RawAnimation animation;
    private boolean resetForced;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        // Name and transition ticks are ignored here; GeckoLib eases between animations over those
        // ticks.
        this.handler = handler;
    }

    public void setAnimation(RawAnimation animation) {
        this.animation = animation;
    }

    public void forceAnimationReset() {
        resetForced = true;
    }

    /** Runs the handler, as each render does; STOP clears the animation. */
    public void process(Map<DataTickets.DataTicket<?>, Object> data) {
        resetForced = false;
        if (handler.handle(new AnimationState<>(this, data)) == PlayState.STOP) {
            animation = null;
        }
    }

    public RawAnimation getCurrentRawAnimation() {
        return animation;
    }

    /** Whether the last run of the handler restarted the animation. */
    public boolean isResetForced() {
        return resetForced;
    }
}
