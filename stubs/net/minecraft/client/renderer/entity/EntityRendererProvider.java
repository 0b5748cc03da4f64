// Stand-in for the game (Minecraft): makes an entity renderer once the models are ready.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {

    EntityRenderer<T> create(Context context);

    /**
     * Empty; the game's context carries the model set and resource manager.
     */
    class Context {
    }
}
