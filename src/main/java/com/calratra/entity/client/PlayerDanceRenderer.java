/*
 * Draws a player with the GeckoLib dance model in place of the normal player model. init must run
 * first to build the shared renderer. render then publishes the player in currentPlayer so that
 * PlayerDanceModel can choose geometry and skin, scales the pose to the player's scale, and clears
 * the field afterwards.
 */
package com.calratra.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;

public class PlayerDanceRenderer {

    /**
     * This field is static and unsynchronized, and it is set only for the span of one render call.
     */
    public static AbstractClientPlayer currentPlayer = null;

    private static GeoReplacedEntityRenderer<AbstractClientPlayer, PlayerGeoReplacement> renderer;

    public static void init(EntityRendererProvider.Context context) {
        renderer = new GeoReplacedEntityRenderer<>(
                context,
                new PlayerDanceModel(),
                new PlayerGeoReplacement()
        );
    }

    public static void render(AbstractClientPlayer player, float entityYaw, float partialTick,
                              PoseStack poseStack, MultiBufferSource buffer,
                              int packedLight) {
        currentPlayer = player;

        // Масштабируем как игрока
        float scale = player.getScale();
        poseStack.pushPose();
        poseStack.scale(scale, scale, scale);

        renderer.render(player, entityYaw, partialTick, poseStack, buffer, packedLight);

        poseStack.popPose();
        // Resetting the field makes model getters called outside a render fall back to their
        // defaults.
        currentPlayer = null;
    }
}
