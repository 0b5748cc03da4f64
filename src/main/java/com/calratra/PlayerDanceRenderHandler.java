/*
 * Replaces a player's normal drawing while the client tracker says they are dancing. The body yaw
 * is interpolated, PlayerDanceRenderer draws the player, and the vanilla render is cancelled.
 */
package com.calratra;

import com.calratra.entity.client.PlayerDanceRenderer;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLivingEvent;

@EventBusSubscriber(modid = "calratra", value = Dist.CLIENT)
public class PlayerDanceRenderHandler {

    /**
     * HIGHEST priority runs this first, so lower-priority listeners that skip cancelled events
     * never see a dancing player.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderPlayer(RenderLivingEvent.Pre<?, ?> event) {
        if (event.getEntity() instanceof AbstractClientPlayer player) {
            // isDancing also drops entries older than 16 s, so the custom render ends by itself.
            if (ClientDanceTracker.isDancing(player.getId())) {
                // rotLerp blends the previous and current body yaw by the partial tick along the
                // shorter arc, e.g. 350 to 10 at 0.5 gives 0 rather than 180.
                float entityYaw = Mth.rotLerp(
                        event.getPartialTick(),
                        player.yBodyRotO,
                        player.yBodyRot
                );
                
                PlayerDanceRenderer.render(
                        player,
                        entityYaw,
                        event.getPartialTick(),
                        event.getPoseStack(),
                        event.getMultiBufferSource(),
                        event.getPackedLight()
                );

                // Dans eden oyuncunun normal çizimini iptal et
                event.setCanceled(true);
            }
        }
    }
}
