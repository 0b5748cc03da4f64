// Stand-in for GeckoLib: the controllers of one animated entity, registered once when it is made.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.animatable.GeoReplacedEntity;

public class AnimatableManager {

    private final List<AnimationController<?>> controllers = new ArrayList<>();

    public AnimatableManager(GeoReplacedEntity animatable) {
        animatable.registerControllers(new ControllerRegistrar(controllers));
    }

    /**
     * Gives a list here, where GeckoLib gives a map keyed by controller name.
     */
    public List<AnimationController<?>> getAnimationControllers() {
        return controllers;
    }

    public record ControllerRegistrar(List<AnimationController<?>> controllers) {

        public ControllerRegistrar add(AnimationController<?> controller) {
            controllers.add(controller);
            return this;
        }
    }
}
