/*
 * Wires the mod into the loader when it is constructed. The sound register is attached to the mod
 * event bus, and the network registration listener is added on both sides. The client setup, key
 * mapping and render layer listeners are added only when running on the client.
 */
package com.calratra;

import com.calratra.entity.client.CustomZombieRenderer;
import com.calratra.entity.client.PlayerDanceRenderer;
import com.calratra.network.NetworkHandler;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod("calratra")
public class CalraTra {

    public CalraTra(IEventBus modEventBus) {

        SoundRegistry.SOUNDS.register(modEventBus);

        // Only the client adds its listeners, so a dedicated server loads no client-only class.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(this::onClientSetup);
            modEventBus.addListener(KeyBindings::register);
            modEventBus.addListener(this::onAddLayers);
        }
        modEventBus.addListener(NetworkHandler::register);
    }

    private void onClientSetup(final FMLClientSetupEvent event) {
        // Renderer registration is queued with enqueueWork so it runs on the main thread after
        // parallel setup, not on a loader worker thread.
        event.enqueueWork(() -> EntityRenderers.register(EntityType.ZOMBIE, CustomZombieRenderer::new));
    }
    // Modeller hazır olduğunda renderer'ı başlatır. Sadece istemcide (client) çalışır.
    private void onAddLayers(final EntityRenderersEvent.AddLayers event) {
        PlayerDanceRenderer.init(event.getContext());
    }
}
