// Stand-in for GeckoLib: names an animatable's geometry, texture and animation files.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoReplacedEntity;

public abstract class GeoModel<T extends GeoReplacedEntity> {

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);
}
