/*
 * Steers a mob for whoever rides it: each tick the target is a point four blocks along the rider's
 * look direction from the mob. The goal starts only if the pet data finds an owner and a rider
 * exists, then continues as long as a rider does.
 */
package com.dorlaro.rabbit_tamer.Util.Goals;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;

public class ModRiderGoal extends Goal {
	private final MobEntity self;
	private final IWorldReader world;
	private final PathNavigator navigator;

	public ModRiderGoal(MobEntity self) {
		this.self = self;
		this.world = self.field_70170_p;
		this.navigator = self.func_70661_as();
	}

	@Override
	public boolean func_75250_a() {
		IPetCapability data = ModHelper.getData(this.self);
		Entity owner = data.getOwner((ServerWorld) this.world);
		if (owner == null) {
			return false;
		}

		return ModHelper.getRider(this.self) != null;
	}

	@Override
	public boolean func_75253_b() {
		return ModHelper.getRider(this.self) != null;
	}

	@Override
	public void func_75249_e() {
	}

	@Override
	public void func_75251_c() {
		this.navigator.func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity rider = (LivingEntity) ModHelper.getRider(this.self);
		// For a mob at (0.2, 64, 0.7) and a look of (1, 0, 0), the target is (4.2, 64, 0.7),
		// rounded to (4, 64, 1).
		Vector3d pos = this.self.func_213303_ch().func_178787_e(rider.func_70040_Z().func_186678_a(4d));
		pos = new Vector3d(Math.round(pos.field_72450_a), Math.round(pos.field_72448_b), Math.round(pos.field_72449_c));
		if (!this.self.func_110167_bD() && !this.self.func_184218_aH()) {
			this.navigator.func_75499_g();
			// The path is cleared each tick, so releasing forward stops the mob; the speed is the
			// rider's forward input times two.
			if (rider.field_191988_bg > 0) {
				this.navigator.func_75492_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c,
						rider.field_191988_bg * 2);
			}
		}
	}
}
