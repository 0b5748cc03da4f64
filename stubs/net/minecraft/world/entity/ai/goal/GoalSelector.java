// Stand-in for the game (Minecraft): runs a mob's goals on each server tick: one that is not running starts
// when canUse(); a running one ticks while canContinueToUse(), else stops.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class GoalSelector {

    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    /**
     * Priority is ignored here; in the game lower values win.
     */
    public void addGoal(int priority, Goal goal) {
        goals.add(goal);
    }

    public Set<WrappedGoal> getAvailableGoals() {
        return goals.stream().map(WrappedGoal::new).collect(Collectors.toSet());
    }

    public void tick() {
        for (Goal goal : goals) {
            if (running.contains(goal) && !goal.canContinueToUse()) {
                running.remove(goal);
                goal.stop();
            } else if (!running.contains(goal) && goal.canUse()) {
                running.add(goal);
                goal.start();
            }
            if (running.contains(goal)) {
                goal.tick();
            }
        }
    }
}
