/*
 * Keeps a mob walking after its owner while the pet data says it is following: each tick it faces
 * a player owner and paths to them, stopping once within 2.5 blocks. The start and continue
 * checks, and isTempting, all use the same state test, so the goal runs as long as the state stays
 * following. The start step records in isRunning whether the owner is a player, and reset clears
 * both the path and the flag.
 */
package com.dorlaro.rabbit_tamer.Util.Goals;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.world.server.ServerWorld;

public class ModNoRunAway extends Goal {

	private final MobEntity creature;
	private final double speed;
	private boolean isRunning;

	public ModNoRunAway(MobEntity creatureIn, double speedIn) {
		this.creature = creatureIn;
		this.speed = speedIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		if (!(creatureIn.func_70661_as() instanceof GroundPathNavigator)
				&& !(creatureIn.func_70661_as() instanceof FlyingPathNavigator)) {
			throw new IllegalArgumentException("Unsupported mob type for TemptGoal");
		}
	}

	@Override
	public boolean func_75250_a() {
		IPetCapability data = ModHelper.getData(this.creature);
		return data.getState() == EPosition.FOLLOWING;
	}

	/**
	 * The stack is not looked at; the answer is the same state test.
	 */
	protected boolean isTempting(ItemStack stack) {
		return this.func_75250_a();
	}

	@Override
	public boolean func_75253_b() {
		return this.func_75250_a();
	}

	@Override
	public void func_75249_e() {
		IPetCapability data = ModHelper.getData(this.creature);
		Entity ownerEntity = data.getOwner((ServerWorld) this.creature.field_70170_p);
		// Only a player owner counts; any other entity, or none, leaves isRunning false.
		if (ownerEntity instanceof PlayerEntity) {
			this.isRunning = true;
		} else {
			this.isRunning = false;
		}
	}

	@Override
	public void func_75251_c() {
		this.creature.func_70661_as().func_75499_g();
		this.isRunning = false;
	}

	@Override
	public void func_75246_d() {
		IPetCapability data = ModHelper.getData(this.creature);
		Entity ownerEntity = data.getOwner((ServerWorld) this.creature.field_70170_p);

		if (ownerEntity instanceof PlayerEntity) {
			PlayerEntity owner = (PlayerEntity) ownerEntity;
			// The yaw limit is the mob's horizontal face speed plus 20.
			this.creature.func_70671_ap().func_75651_a(owner, this.creature.func_184649_cE() + 20,
					this.creature.func_70646_bf());
			// 6.25 is 2.5 squared: a player farther than 2.5 blocks is pathed to, and a closer one
			// makes the mob stop.
			if (!(this.creature.func_70068_e(owner) < 6.25D)) {
				this.creature.func_70661_as().func_75497_a(owner, this.speed);
			} else {
				this.creature.func_70661_as().func_75499_g();
			}
		}
	}

	public boolean isRunning() {
		return this.isRunning;
	}
}
