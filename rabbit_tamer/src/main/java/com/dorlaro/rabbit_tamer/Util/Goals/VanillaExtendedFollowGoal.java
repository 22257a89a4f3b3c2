/*
 * Adds a wander check to the standard follow-owner goal for wolves, cats and parrots. When the
 * config enables this pet kind, a wandering state keeps the follow from starting and ends it if
 * running; every other case uses the standard behaviour.
 */
package com.dorlaro.rabbit_tamer.Util.Goals;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.EPet;
import com.dorlaro.rabbit_tamer.Util.MainConfig;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.WolfEntity;

public class VanillaExtendedFollowGoal extends FollowOwnerGoal {
	private EPet pet;
	private final TameableEntity self;

	public VanillaExtendedFollowGoal(TameableEntity tameable, double speed, float minDist, float maxDist,
			boolean teleportToLeaves) {
		super(tameable, speed, minDist, maxDist, teleportToLeaves);
		this.self = tameable;
		// Only these three types get a pet kind; both checks read its ordinal to index the
		// per-kind config switch, so they need one of them.
		if (tameable instanceof WolfEntity) {
			this.pet = EPet.WOLF;
		} else if (tameable instanceof CatEntity) {
			this.pet = EPet.CAT;
		} else if (tameable instanceof ParrotEntity) {
			this.pet = EPet.PARROT;
		}
	}

	@Override
	public boolean func_75250_a() {
		// Fall back to vanilla behaviour when this pet type is disabled
		if (!MainConfig.MAIN.enabled.get(this.pet.ordinal()).get()) {
			return super.func_75250_a();
		}

		IPetCapability data = ModHelper.getData(this.self);

		// Only WANDERING is tested here, so any other state, following or not, defers to the
		// standard checks.
		if (data.getState() == EPosition.WANDERING) {
			return false;
		} else {
			return super.func_75250_a();
		}
	}

	@Override
	public boolean func_75253_b() {
		// Fall back to vanilla behaviour when this pet type is disabled
		if (!MainConfig.MAIN.enabled.get(this.pet.ordinal()).get()) {
			return super.func_75253_b();
		}

		IPetCapability data = ModHelper.getData(this.self);

		if (data.getState() == EPosition.WANDERING) {
			return false;
		} else {
			return super.func_75253_b();
		}
	}
}
