// Stand-in for Minecraft's MeleeAttackGoal: a mob walks to its attack target and hits it in reach.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speed;
    private int cooldown;

    /**
     * Ignores useLongMemory and starts for any live target, without Minecraft's check that a path
     * to it exists.
     */
    public MeleeAttackGoal(CreatureEntity attacker, double speed, boolean useLongMemory) {
        this.field_75441_b = attacker;
        this.speed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = field_75441_b.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void func_75249_e() {
        field_75441_b.func_70661_as().func_75497_a(field_75441_b.getTarget(), speed);
        cooldown = 0;
    }

    @Override
    public void func_75251_c() {
        field_75441_b.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = field_75441_b.getTarget();
        if (target == null) return;
        field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        field_75441_b.func_70661_as().func_75497_a(target, speed);
        cooldown = Math.max(cooldown - 1, 0);
        func_190102_a(target, field_75441_b.func_70068_e(target));
    }

    protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
        if (distToEnemySqr <= func_179512_a(enemy) && func_234040_h_()) {
            // Minecraft also swings the attacker's main hand before the hit.
            func_234039_g_();
            field_75441_b.func_70652_k(enemy);
        }
    }

    protected double func_179512_a(LivingEntity target) {
        double width = field_75441_b.func_200600_R().getWidth();
        return width * 2.0D * width * 2.0D + target.func_200600_R().getWidth();
    }

    protected boolean func_234040_h_() {
        return cooldown <= 0;
    }

    protected void func_234039_g_() {
        cooldown = 20;
    }
}
