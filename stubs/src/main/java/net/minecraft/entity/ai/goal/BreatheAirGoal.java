// Stand-in for Minecraft's BreatheAirGoal: a water mob's goal; it never starts here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class BreatheAirGoal extends Goal {
    public BreatheAirGoal(CreatureEntity creature) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
