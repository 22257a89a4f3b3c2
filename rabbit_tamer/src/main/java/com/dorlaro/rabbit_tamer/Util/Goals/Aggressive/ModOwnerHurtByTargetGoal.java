/*
 * Target goal that hands the entity returned by the owner's func_70643_av to func_70624_b on
 * field_75299_d, finding the owner through the pet capability. func_75250_a stores that entity in
 * attacker for func_75249_e to use, so the two must run in that order. timestamp holds the owner's
 * func_142015_aE value from the last start, so the goal can start again only after that value
 * changes.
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

public class ModOwnerHurtByTargetGoal extends TargetGoal {
  private final MobEntity self;
  private LivingEntity attacker;
  private int timestamp;

  public ModOwnerHurtByTargetGoal(MobEntity self) {
    super(self, false);
    this.self = self;
    this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
  }

  public boolean func_75250_a() {
    IPetCapability data = ModHelper.getData(self);
    if (data.getOwnerID().equals("") || data.isStopped()) {
      return false;
    } else {

      Entity ownerEntity = data.getOwner(((ServerWorld) self.field_70170_p));
      if (ownerEntity == null) 
        return false;
      LivingEntity livingEntity = (LivingEntity)ownerEntity;

      this.attacker = livingEntity.func_70643_av();
      // timestamp starts at its default of 0, so while the owner's value is still 0 the goal
      // cannot start.
      return livingEntity.func_142015_aE() != this.timestamp && this.func_220777_a(this.attacker, EntityPredicate.field_221016_a);
    }
  }

  public void func_75249_e() {
    IPetCapability data = ModHelper.getData(self);
    this.field_75299_d.func_70624_b(this.attacker);
    Entity ownerEntity = data.getOwner(((ServerWorld) self.field_70170_p));
    if (ownerEntity != null) {
      LivingEntity livingEntity = (LivingEntity)ownerEntity;
      // If the owner can no longer be found here, timestamp keeps its old value.
      this.timestamp = livingEntity.func_142015_aE();
    }
    super.func_75249_e();
  }
}
