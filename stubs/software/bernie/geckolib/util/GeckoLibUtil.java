// Stand-in for GeckoLib: helpers.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

/**
 * Creates a new instance cache for each replaced entity passed in.
 */
public class GeckoLibUtil {

    public static AnimatableInstanceCache createInstanceCache(GeoReplacedEntity animatable) {
        return new AnimatableInstanceCache(animatable);
    }
}
