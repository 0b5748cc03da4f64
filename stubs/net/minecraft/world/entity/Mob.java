// Stand-in for the game (Minecraft): a living entity driven by goals.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {

    public final GoalSelector goalSelector = new GoalSelector();
    private final JumpControl jumpControl = new JumpControl();

    public Mob(EntityType<?> type, Level level) {
        super(type, level);
    }

    public JumpControl getJumpControl() {
        return jumpControl;
    }
}
