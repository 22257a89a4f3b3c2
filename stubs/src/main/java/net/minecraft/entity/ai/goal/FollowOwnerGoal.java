// Stand-in for Minecraft's FollowOwnerGoal: a tamed animal walks to its owner; no teleporting here.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
    private final TameableEntity tameable;
    private final double speed;
    private final float minDist;
    private final float maxDist;
    private LivingEntity owner;

    /**
     * Ignores teleportToLeaves; Minecraft's goal also teleports the pet beside its owner once it
     * is 12 or more blocks away, where this one only walks.
     */
    public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
        this.tameable = tameable;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity ownerEntity = tameable.getOwner();
        if (ownerEntity == null || ownerEntity.func_175149_v() || tameable.func_233685_eM_()
                || tameable.func_70068_e(ownerEntity) < minDist * minDist) {
            return false;
        }
        owner = ownerEntity;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !tameable.func_70661_as().func_75500_f() && !tameable.func_233685_eM_()
                && tameable.func_70068_e(owner) > maxDist * maxDist;
    }

    @Override
    public void func_75251_c() {
        owner = null;
        tameable.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        tameable.func_70671_ap().func_75651_a(owner, 10.0F, tameable.func_70646_bf());
        tameable.func_70661_as().func_75497_a(owner, speed);
    }
}
