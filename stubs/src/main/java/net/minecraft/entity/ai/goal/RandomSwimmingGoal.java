// Stand-in for Minecraft's RandomSwimmingGoal: a water mob's goal; it never starts here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends Goal {
    public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
