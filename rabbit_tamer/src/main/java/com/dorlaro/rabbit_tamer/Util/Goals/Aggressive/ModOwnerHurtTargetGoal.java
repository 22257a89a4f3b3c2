/*
 * Target goal that hands the entity returned by the owner's func_110144_aD to func_70624_b on
 * field_75299_d, resolving the owner from the pet capability in the server world. func_75250_a
 * caches that entity in ownerTarget and func_75249_e uses it, so func_75249_e depends on a prior
 * func_75250_a call. timestamp records the owner's func_142013_aG value at each start and blocks
 * restarts until that value changes.
 */
package com.dorlaro.rabbit_tamer.Util.Goals.Aggressive;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.world.server.ServerWorld;

public class ModOwnerHurtTargetGoal extends TargetGoal {
  private final MobEntity self;
  private LivingEntity ownerTarget;
  private int timestamp;

  public ModOwnerHurtTargetGoal(MobEntity self) {
    super(self, false);
    this.self = self;
    this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
  }

  public boolean func_75250_a() {
    IPetCapability data = ModHelper.getData(self);
    if (data.getOwnerID().equals("") || data.isStopped()) {
      return false;
    } else {

      // The casts here and below need a ServerWorld and a living owner, or they throw
      // ClassCastException.
      Entity ownerEntity = data.getOwner(((ServerWorld) self.field_70170_p));
      if (ownerEntity == null) 
        return false;
      LivingEntity livingEntity = (LivingEntity)ownerEntity;

      this.ownerTarget = livingEntity.func_110144_aD();
      // With timestamp still at its default of 0, an owner value of 0 keeps the goal from
      // starting.
      return livingEntity.func_142013_aG() != this.timestamp && this.func_220777_a(this.ownerTarget, EntityPredicate.field_221016_a);
    }
  }

  public void func_75249_e() {
    IPetCapability data = ModHelper.getData(self);
    this.field_75299_d.func_70624_b(this.ownerTarget);
    Entity ownerEntity = data.getOwner(((ServerWorld) self.field_70170_p));
    if (ownerEntity != null) {
      LivingEntity livingEntity = (LivingEntity)ownerEntity;
      this.timestamp = livingEntity.func_142013_aG();
    }
    super.func_75249_e();
  }
}
