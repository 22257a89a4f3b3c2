package com.dorlaro.rabbit_tamer.Util.Goals;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds a mob still while its pet data says it is stopped and it stands on the ground out of
 * water.
 */
public class ModSittingGoal extends Goal {

	private final MobEntity self;

	public ModSittingGoal(MobEntity entityIn) {
		this.self = entityIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	/**
	 * Returns whether an already running task should keep executing.
	 */
	@Override
	public boolean func_75253_b() {
		IPetCapability data = ModHelper.getData(this.self);
		return data.isStopped();
	}

	@Override
	public boolean func_75250_a() {
		ServerWorld world = (ServerWorld) this.self.field_70170_p;
		IPetCapability data = ModHelper.getData(this.self);

		// No owner ID means the mob never sits.
		if (data.isOwner(""))
			return false;
		else if (this.self.func_203005_aq())
			return false;
		else if (!this.self.func_233570_aj_())
			return false;
		else {
			Entity entity = data.getOwner(world);
			if (entity == null) {
				// If the owner is not loaded in this world, sitting depends only on the stopped
				// flag.
				return data.isStopped();
			} else {
				LivingEntity livingEntity = (LivingEntity) entity;
				// Won't start sitting while the owner is within 12 blocks and has a revenge
				// target; otherwise this follows the stopped flag.
				return this.self.func_70068_e(livingEntity) < 144.0D && livingEntity.func_70643_av() != null ? false
						: data.isStopped();
			}
		}
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e() {
		this.self.func_70661_as().func_75499_g(); // stop the current path
	}

	/**
	 * Reset the task's internal state. Called when this task is interrupted by
	 * another one
	 */
	@Override
	public void func_75251_c() {
	}
}
