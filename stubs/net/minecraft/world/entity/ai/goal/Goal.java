// Stand-in for the game (Minecraft): one thing a mob may do, run by its GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {

    public enum Flag { JUMP }

    public abstract boolean canUse();

    public boolean canContinueToUse() {
        return canUse();
    }

    public void start() {
    }

    public void tick() {
    }

    public void stop() {
    }

    /** The host runs each goal on its own, so the flags that keep goals apart are not used. */
    public void setFlags(EnumSet<Flag> flags) {
    }
}
