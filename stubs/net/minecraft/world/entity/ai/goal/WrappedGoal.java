// Stand-in for the game (Minecraft): a goal as the goal selector holds it.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {

    private final Goal goal;

    public WrappedGoal(Goal goal) {
        this.goal = goal;
    }

    public Goal getGoal() {
        return goal;
    }
}
