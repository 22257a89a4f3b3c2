// Stand-in for Minecraft's LookAtGoal: idle looking at nearby entities; it never starts here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float distance) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
