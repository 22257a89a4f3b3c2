// Stand-in for Minecraft's TargetGoal: a goal that picks its mob's attack target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.field_75299_d = mob;
    }

    /**
     * Checks only that the target is alive; Minecraft also drops targets over team, range or
     * sight.
     */
    @Override
    public boolean func_75253_b() {
        LivingEntity target = field_75299_d.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
    }

    protected boolean func_220777_a(LivingEntity target, EntityPredicate predicate) {
        return predicate.test(field_75299_d, target);
    }
}
