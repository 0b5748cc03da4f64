// Stand-in for the game (Minecraft): a player's skin texture and arm model.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

/**
 * Only two fields; the game's skin also has cape and elytra textures.
 */
public record PlayerSkin(ResourceLocation texture, Model model) {

    public enum Model { SLIM, WIDE }
}
