/*
 * Resolves GeckoLib resources for a dancing player from the player that PlayerDanceRenderer stores
 * in its static currentPlayer field during a render call. Geometry and texture follow that
 * player's skin, while the animation file is fixed. Outside a render call the field is null, so
 * the wide Steve defaults are used.
 */
package com.calratra.entity.client;

import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlayerDanceModel extends GeoModel<PlayerGeoReplacement> {

    @Override
    public ResourceLocation getModelResource(PlayerGeoReplacement animatable) {
        // Используем slim модель если игрок использует тонкую руку (Alex skin)
        if (PlayerDanceRenderer.currentPlayer != null &&
                PlayerDanceRenderer.currentPlayer.getSkin().model() == PlayerSkin.Model.SLIM) {
            return ResourceLocation.fromNamespaceAndPath(
                    "calratra", "geo/custom_player_slim.geo.json");
        }
        // Wide geometry is also chosen when no player is set, so the fallback texture and geometry
        // match.
        return ResourceLocation.fromNamespaceAndPath(
                "calratra", "geo/custom_player_wide.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PlayerGeoReplacement animatable) {
        // The skin texture can only be read while currentPlayer is set, so this getter gives the
        // real skin only inside PlayerDanceRenderer.render.
        if (PlayerDanceRenderer.currentPlayer != null) {
            return PlayerDanceRenderer.currentPlayer.getSkin().texture();
        }
        return ResourceLocation.withDefaultNamespace(
                "textures/entity/player/wide/steve.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PlayerGeoReplacement animatable) {
        return ResourceLocation.fromNamespaceAndPath(
                "calratra", "animations/oppan_gangnam_style.animation.json");
    }
}
