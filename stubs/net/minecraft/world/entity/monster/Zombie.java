// Stand-in for the game (Minecraft): a zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {

    public Zombie(Level level) {
        super(EntityType.ZOMBIE, level);
    }
}
