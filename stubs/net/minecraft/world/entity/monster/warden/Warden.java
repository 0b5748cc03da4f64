// Stand-in for the game (Minecraft): a warden.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Warden extends Mob {

    public Warden(Level level) {
        super(EntityType.WARDEN, level);
    }
}
