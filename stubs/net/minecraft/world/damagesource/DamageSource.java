// Stand-in for the game (Minecraft): who caused a hurt and what struck; either may be absent (null).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity causingEntity, Entity directEntity) {

    public Entity getEntity() {
        return causingEntity;
    }

    public Entity getDirectEntity() {
        return directEntity;
    }
}
