/*
 * Moves a mob toward the entity its pet data names as owner while the state is following, and
 * teleports it near the owner when the gap grows too large. The start check caches the owner in a
 * field that the continue check and each tick read, and reset clears it again. Teleporting tries
 * random spots around the owner, each needing a walkable floor, no leaves below unless allowed,
 * and room for the mob's bounding box.
 */
package com.dorlaro.rabbit_tamer.Util.Goals;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import java.util.EnumSet;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;

public class ModFollowGoal extends Goal {
	private final MobEntity self;
	private Entity owner;
	private final IWorldReader world;
	private final double followSpeed;
	private final PathNavigator navigator;
	private int timeToRecalcPath;
	private final float maxDist;
	private final float minDist;
	private float oldWaterCost;
	private final boolean teleportToLeaves;

	public ModFollowGoal(MobEntity self, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
		this.self = self;
		this.world = self.field_70170_p;
		this.followSpeed = speed;
		this.navigator = self.func_70661_as();
		this.minDist = minDist;
		this.maxDist = maxDist;
		this.teleportToLeaves = teleportToLeaves;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		if (!(self.func_70661_as() instanceof GroundPathNavigator)
				&& !(self.func_70661_as() instanceof FlyingPathNavigator)) {
			throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
		}
	}

	@Override
	public boolean func_75250_a() {
		// Starts only when the state is following, an owner is found, the owner is not a
		// spectator, the pet is not stopped and the mob is at least minDist away; distances are
		// squared, so minDist 2 needs a squared distance of at least 4.
		IPetCapability data = ModHelper.getData(this.self);
		if (data.getState() != EPosition.FOLLOWING) {
			return false;
		} else {
			// The world is cast to a server world, so this check expects to run on the server
			// side.
			Entity ownerEntity = data.getOwner((ServerWorld) this.world);
			if (ownerEntity == null) {
				return false;
			} else if (ownerEntity.func_175149_v()) {
				return false;
			} else if (data.isStopped()) {
				return false;
			} else if (this.self.func_70068_e(ownerEntity) < this.minDist * this.minDist) {
				return false;
			} else {
				this.owner = ownerEntity;
				return true;
			}
		}
	}

	@Override
	public boolean func_75253_b() {
		IPetCapability data = ModHelper.getData(this.self);
		if (this.navigator.func_75500_f()) {
			return false;
		} else if (data.getState() != EPosition.FOLLOWING) {
			return false;
		} else {
			// Continues only while the mob stays farther than maxDist from the owner and the
			// navigator still has a path.
			return !(this.self.func_70068_e(this.owner) <= this.maxDist * this.maxDist);
		}
	}

	@Override
	public void func_75249_e() {
		this.timeToRecalcPath = 0;
		// Water cost is zeroed so paths may cross water; the old value is kept for reset to
		// restore.
		this.oldWaterCost = this.self.func_184643_a(PathNodeType.WATER);
		this.self.func_184644_a(PathNodeType.WATER, 0.0F);
	}

	@Override
	public void func_75251_c() {
		this.owner = null;
		this.navigator.func_75499_g();
		this.self.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
	}

	@Override
	public void func_75246_d() {
		this.self.func_70671_ap().func_75651_a(this.owner, 10.0F, this.self.func_70646_bf());
		// Every 10 ticks, unless leashed or riding, the mob teleports when it is 12 or more blocks
		// away (144 squared) and otherwise paths to the owner.
		if (--this.timeToRecalcPath <= 0) {
			this.timeToRecalcPath = 10;
			if (!this.self.func_110167_bD() && !this.self.func_184218_aH()) {
				if (this.self.func_70068_e(this.owner) >= 144.0D) {
					this.tryToTeleportNearEntity();
				} else {
					this.navigator.func_75497_a(this.owner, this.followSpeed);
				}
			}
		}
	}

	private void tryToTeleportNearEntity() {
		BlockPos ownerPos = this.owner.func_233580_cy_();

		// Up to ten tries with offsets of -3..3 on x and z and -1..1 on y; it stops at the first
		// accepted spot and otherwise leaves the mob where it is.
		for (int attempt = 0; attempt < 10; ++attempt) {
			int offsetX = this.getRandomNumber(-3, 3);
			int offsetY = this.getRandomNumber(-1, 1);
			int offsetZ = this.getRandomNumber(-3, 3);
			boolean teleported = this.tryToTeleportToLocation(ownerPos.func_177958_n() + offsetX,
					ownerPos.func_177956_o() + offsetY, ownerPos.func_177952_p() + offsetZ);
			if (teleported) {
				return;
			}
		}

	}

	private boolean tryToTeleportToLocation(int x, int y, int z) {
		// A spot within 2 blocks of the owner on both x and z is skipped: for an owner at x 10.3,
		// x 11 is only 0.7 away.
		if (Math.abs(x - this.owner.func_226277_ct_()) < 2.0D
				&& Math.abs(z - this.owner.func_226281_cx_()) < 2.0D) {
			return false;
		} else if (!this.isTeleportFriendlyBlock(new BlockPos(x, y, z))) {
			return false;
		} else {
			this.self.func_70012_b(x + 0.5D, y, z + 0.5D, this.self.field_70177_z,
					this.self.field_70125_A); // setLocationAndAngles
			this.navigator.func_75499_g();
			return true;
		}
	}

	private boolean isTeleportFriendlyBlock(BlockPos pos) {
		PathNodeType nodeType = WalkNodeProcessor.func_237231_a_(this.world, pos.func_239590_i_());
		if (nodeType != PathNodeType.WALKABLE) {
			return false;
		} else {
			BlockState state = this.world.func_180495_p(pos.func_177977_b()); // getBlockStateBelow
			if (!this.teleportToLeaves && state.func_177230_c() instanceof LeavesBlock) {
				return false;
			} else {
				// The mob's box is shifted by the gap from its current block to the target block
				// and must then hit nothing.
				BlockPos relativePos = pos.func_177973_b(this.self.func_233580_cy_());
				return this.world.func_226665_a__(this.self, this.self.func_174813_aQ().func_186670_a(relativePos)); // hasNoCollisions
			}
		}
	}

	private int getRandomNumber(int min, int max) {
		// Returns min..max inclusive; for -3 and 3 this is nextInt(7) - 3.
		return this.self.func_70681_au().nextInt(max - min + 1) + min; // getRNG
	}
}
