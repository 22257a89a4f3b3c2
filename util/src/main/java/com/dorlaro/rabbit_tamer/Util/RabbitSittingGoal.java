/*
 * Goal that holds a rabbit in place when its capability data marks it stopped and it has an owner.
 * It claims the jump and move flags so it does not run alongside other goals that use them. It
 * clears the current path at start and keeps running exactly as long as the stopped flag stays
 * set.
 */
package com.dorlaro.rabbit_tamer.Util;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.IRabbitCapability;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.world.server.ServerWorld;

public class RabbitSittingGoal extends Goal {
    private final RabbitEntity self;

    public RabbitSittingGoal(RabbitEntity entityIn) {
        this.self = entityIn;
        this.func_220684_a(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    public boolean func_75253_b() {
        IRabbitCapability data = ModHelper.getData(self);
        return data.isStopped();
    }

    public boolean func_75250_a() {

        ServerWorld world = (ServerWorld) this.self.field_70170_p;

        IRabbitCapability data = ModHelper.getData(self);

        if(data.getOwner(world) == null) {
            return false;
        } else if(self.func_203005_aq()) {
            return false;
        } else if(!self.func_233570_aj_()) {
            return false;
        } else {
            Entity entity = data.getOwner(world);
            if (entity == null) {
                return true;
            } else {
                LivingEntity livingEntity = (LivingEntity)entity;
                // If the owner is within 12 blocks (144 is 12 squared) and func_70643_av returns
                // non-null, the rabbit does not sit; otherwise the stopped flag decides.
                return self.func_70068_e(livingEntity) < 144.0D && livingEntity.func_70643_av() != null ? false : data.isStopped();
            }
        }
    }

    public void func_75249_e() {
        this.self.func_70661_as().func_75499_g();
    }

    public void func_75251_c() {
    }
}
