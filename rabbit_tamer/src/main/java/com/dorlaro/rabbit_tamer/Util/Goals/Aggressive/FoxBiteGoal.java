/*
 * Fox melee attack goal that is blocked while the pet capability from ModHelper.getData reports
 * stopped, and that plays a sound on the fox after each attack it performs. On start it calls
 * func_213502_u(false) on the fox before the parent's own start logic runs.
 */
package com.dorlaro.rabbit_tamer.Util.Goals.Aggressive;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.util.SoundEvents;

public class FoxBiteGoal extends MeleeAttackGoal {
  private FoxEntity self;

  public FoxBiteGoal(FoxEntity self, double speedTowardsTarget, boolean followingTargetEvenIfNotSeen) {
    super(self, speedTowardsTarget, followingTargetEvenIfNotSeen);
    this.self = self;
  }

  @Override
  protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
    double reachSqr = this.func_179512_a(enemy);
    // Both sides are squared distances, so no square root is taken, and func_234040_h_ must also
    // pass before anything fires.
    if (distToEnemySqr <= reachSqr && this.func_234040_h_()) {
      this.func_234039_g_();
      this.field_75441_b.func_70652_k(enemy);
      this.self.func_184185_a(SoundEvents.field_219632_dv, 1.0F, 1.0F);
    }

  }

  @Override
  public void func_75249_e() {
    this.self.func_213502_u(false);
    super.func_75249_e();
  }

  public boolean func_75250_a() {
    IPetCapability data = ModHelper.getData(self);
    // When the pet is stopped this short-circuits, so the parent's check is never evaluated.
    return !data.isStopped() && super.func_75250_a();
  }
}
