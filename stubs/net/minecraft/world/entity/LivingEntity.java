// Stand-in for the game (Minecraft): an entity that can be hurt and killed; it keeps no health.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * getScale always gives 1 here, while in the game it follows the entity's scale attribute and
 * whether it is a baby.
 */
public class LivingEntity extends Entity {

    public float yBodyRot;
    public float yBodyRotO;
    private boolean dead;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float getScale() {
        return 1.0f;
    }

    public void hurt(DamageSource source) {
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source));
    }

    public void kill() {
        dead = true;
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(this));
    }

    @Override
    public boolean isAlive() {
        return !dead && super.isAlive();
    }
}
