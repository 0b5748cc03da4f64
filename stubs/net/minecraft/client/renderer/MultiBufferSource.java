// Stand-in for the game (Minecraft): where a renderer would put its vertices; nothing is drawn here.
package net.minecraft.client.renderer;

/**
 * There is no getBuffer here, unlike the game's interface.
 */
public interface MultiBufferSource {
}
