package com.calratra.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.monster.Zombie;

import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;

/**
 * Draws every zombie through GeckoLib with CustomZombieModel, in place of the vanilla renderer.
 */
public class CustomZombieRenderer extends GeoReplacedEntityRenderer<Zombie, ZombieGeoReplacement> {

    public CustomZombieRenderer(EntityRendererProvider.Context context) {
        // One ZombieGeoReplacement serves as the animatable for every zombie this renderer draws.
        super(context, new CustomZombieModel(), new ZombieGeoReplacement());
    }
}
