package com.dorlaro.rabbit_tamer.Util.Goals;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

/**
 * Holds a dolphin still while its pet data says it is stopped and nobody rides it.
 */
public class ModDolphinSittingGoal extends Goal {

	private final MobEntity self;

	public ModDolphinSittingGoal(MobEntity entityIn) {
		this.self = entityIn;
		// Claims jump and move so that no other goal with those flags moves the mob while it sits.
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	/**
	 * Returns whether an already running task should keep executing.
	 */
	@Override
	public boolean func_75253_b() {
		IPetCapability data = ModHelper.getData(this.self);
		return ModHelper.getRider(this.self) == null && data.isStopped();
	}

	/**
	 * Unlike the continue check, starting also needs an owner ID, so an untamed dolphin never
	 * starts sitting.
	 */
	@Override
	public boolean func_75250_a() {
		IPetCapability data = ModHelper.getData(this.self);
		return ModHelper.getRider(this.self) == null && data.isStopped() && !data.isOwner("");
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e() {
		// Clears the path once at start; nothing repeats this per tick.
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
