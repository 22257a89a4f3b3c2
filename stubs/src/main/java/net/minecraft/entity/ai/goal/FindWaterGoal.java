// Stand-in for Minecraft's FindWaterGoal: a water mob's goal; it never starts here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class FindWaterGoal extends Goal {
    public FindWaterGoal(CreatureEntity creature) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
