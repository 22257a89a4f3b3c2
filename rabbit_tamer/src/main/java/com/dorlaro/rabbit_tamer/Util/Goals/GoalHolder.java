/*
 * Pairs a goal with the priority number it is to be registered under.
 */
package com.dorlaro.rabbit_tamer.Util.Goals;

import net.minecraft.entity.ai.goal.Goal;

public class GoalHolder {
    public int priority;
    public Goal goal;

    public GoalHolder(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }
}
