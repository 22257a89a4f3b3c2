// Stand-in for Minecraft's GoalSelector: runs a mob's goals the plain way, without flag exclusion.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();

    public void func_75776_a(int priority, Goal goal) {
        // A goal added twice is kept twice; the game's set holds it once.
        field_220892_d.add(new PrioritizedGoal(priority, goal));
    }

    public List<Goal> getGoals() {
        List<Goal> goals = new ArrayList<>();
        for (PrioritizedGoal goal : field_220892_d) {
            goals.add(goal.func_220772_j());
        }
        return goals;
    }

    /**
     * Stops the goals that should not go on, starts those that may start, in priority order, and
     * ticks the running ones.
     */
    public void tick() {
        List<PrioritizedGoal> goals = new ArrayList<>(field_220892_d);
        goals.sort(Comparator.comparingInt(goal -> goal.priority));
        for (PrioritizedGoal goal : goals) {
            if (goal.running && !goal.func_220772_j().func_75253_b()) {
                goal.running = false;
                goal.func_220772_j().func_75251_c();
            }
        }
        for (PrioritizedGoal goal : goals) {
            if (!goal.running && goal.func_220772_j().func_75250_a()) {
                goal.running = true;
                goal.func_220772_j().func_75249_e();
            }
        }
        for (PrioritizedGoal goal : goals) {
            if (goal.running) goal.func_220772_j().func_75246_d();
        }
    }
}
