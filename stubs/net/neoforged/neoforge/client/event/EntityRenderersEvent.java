// Stand-in for NeoForge: the entity renderers' setup, posted on the mod bus.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {

    public static class AddLayers extends EntityRenderersEvent {

        private final EntityRendererProvider.Context context;

        public AddLayers(EntityRendererProvider.Context context) {
            this.context = context;
        }

        public EntityRendererProvider.Context getContext() {
            return context;
        }
    }
}
