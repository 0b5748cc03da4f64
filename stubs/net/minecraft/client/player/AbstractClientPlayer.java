// Stand-in for the game (Minecraft): a player as the client sees it, with its skin.
package net.minecraft.client.player;

import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {

    private final PlayerSkin skin;

    public AbstractClientPlayer(Level level, PlayerSkin skin) {
        super(level);
        this.skin = skin;
    }

    /**
     * Fixed at construction; the game looks the skin up from the player info.
     */
    public PlayerSkin getSkin() {
        return skin;
    }
}
