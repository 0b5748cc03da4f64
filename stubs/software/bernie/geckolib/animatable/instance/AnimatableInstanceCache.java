// Stand-in for GeckoLib: one AnimatableManager for each entity id that the animatable is drawn for.
package software.bernie.geckolib.animatable.instance;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {

    private final GeoReplacedEntity animatable;
    private final Map<Integer, AnimatableManager> managers = new HashMap<>();

    public AnimatableInstanceCache(GeoReplacedEntity animatable) {
        this.animatable = animatable;
    }

    public AnimatableManager getManagerForId(int id) {
        return managers.computeIfAbsent(id, key -> new AnimatableManager(animatable));
    }
}
