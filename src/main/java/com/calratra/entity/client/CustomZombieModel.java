/*
 * Supplies GeckoLib with the geometry, texture and animation files used to draw a zombie through
 * ZombieGeoReplacement, all under the calratra namespace. Each getter ignores the animatable
 * passed in, so every zombie shares the same three resources.
 */
package com.calratra.entity.client;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CustomZombieModel extends GeoModel<ZombieGeoReplacement> {

    @Override
    public ResourceLocation getModelResource(ZombieGeoReplacement animatable) {
        return ResourceLocation.fromNamespaceAndPath(
                "calratra", "geo/custom_zombie.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ZombieGeoReplacement animatable) {
        return ResourceLocation.fromNamespaceAndPath(
                "calratra", "textures/entity/zombie.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ZombieGeoReplacement animatable) {
        // This is the same animation file that PlayerDanceModel loads.
        return ResourceLocation.fromNamespaceAndPath(
                "calratra", "animations/oppan_gangnam_style.animation.json");
    }
}
