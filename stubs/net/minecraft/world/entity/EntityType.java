// Stand-in for the game (Minecraft): the kinds of entity the mod names.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;

public record EntityType<T extends Entity>(String name) {

    public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie");
    public static final EntityType<Warden> WARDEN = new EntityType<>("warden");
    public static final EntityType<Player> PLAYER = new EntityType<>("player");
}
