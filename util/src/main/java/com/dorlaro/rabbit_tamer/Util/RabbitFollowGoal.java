/*
 * AI goal that moves a tamed rabbit toward its owner while its stored state is FOLLOWING and it is
 * not stopped. The start check reads the owner from the capability data and caches it in owner,
 * and the tick and continue checks use it until reset clears it. While the goal runs, the water
 * path cost is zeroed and then restored on reset. Every 10 ticks the rabbit either paths to the
 * owner or, at 12 blocks or more, tries up to ten random spots around the owner to teleport to.
 */
package com.dorlaro.rabbit_tamer.Util;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.EPosition;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.IRabbitCapability;

import java.util.EnumSet;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;

public class RabbitFollowGoal extends Goal {
    private final RabbitEntity self;
    private Entity owner;
    private final IWorldReader world;
    private final double followSpeed;
    private final PathNavigator navigator;
    /**
     * Countdown in ticks to the next path or teleport attempt; it is zeroed at start so the first
     * tick acts at once.
     */
    private int timeToRecalcPath;
    private final float maxDist;
    private final float minDist;
    /**
     * Water path cost from before this goal changed it, put back on reset.
     */
    private float oldWaterCost;
    private final boolean teleportToLeaves;

    public RabbitFollowGoal(RabbitEntity self, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
        this.self = self;
        this.world = self.field_70170_p;
        this.followSpeed = speed;
        this.navigator = self.func_70661_as();
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.teleportToLeaves = teleportToLeaves;
        this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
        if (!(self.func_70661_as() instanceof GroundPathNavigator) && !(self.func_70661_as() instanceof FlyingPathNavigator)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    public boolean func_75250_a() {
        IRabbitCapability data = ModHelper.getData(self);
        if(data.getState() != EPosition.FOLLOWING) {
            return false;
        }
        // The cast requires a server world; in a client world this check would throw.
        Entity ownerEntity = data.getOwner((ServerWorld) this.world);
        if (ownerEntity == null) {
            return false;
        } else if (ownerEntity.func_175149_v()) {
            return false;
        } else if (data.isStopped()) {
            return false;
        } else if (self.func_70068_e(ownerEntity) < this.minDist * this.minDist) {
            return false;
        } else {
            this.owner = ownerEntity;
            return true;
        }
    }

    public boolean func_75253_b() {
        IRabbitCapability data = ModHelper.getData(self);

        // Stops once the navigator has no path, the state leaves FOLLOWING, or the rabbit is
        // within maxDist; the stopped flag is only checked at start.
        if (this.navigator.func_75500_f()) {
            return false;
        }  else if(data.getState() != EPosition.FOLLOWING) {
            return false;
        } else {
            return !(self.func_70068_e(this.owner) <= this.maxDist * this.maxDist);
        }
    }

    public void func_75249_e() {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = self.func_184643_a(PathNodeType.WATER);
        // A zero cost lets paths cross water instead of avoiding it while following.
        self.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    public void func_75251_c() {
        this.owner = null;
        this.navigator.func_75499_g();
        self.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }

    public void func_75246_d() {
        self.func_70671_ap().func_75651_a(this.owner, 10.0F, self.func_70646_bf());
        // Acts once every 10 ticks; a leashed or riding rabbit skips movement but still turns to
        // look at the owner every tick.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            if (!self.func_110167_bD() && !self.func_184218_aH()) {
                // 144 is 12 squared, so at 12 blocks or more the rabbit teleports instead of
                // pathing.
                if (self.func_70068_e(owner) >= 144.0D) {
                    this.tryToTeleportNearEntity();
                } else {
                    this.navigator.func_75497_a(this.owner, this.followSpeed);
                }
            }
        }
    }

    private void tryToTeleportNearEntity() {
        BlockPos ownerPos = owner.func_233580_cy_();

        // Up to ten random tries, each within 3 blocks of the owner's block on x and z and 1 block
        // on y; if none fit, the rabbit stays put until the next recalculation.
        for(int attempt = 0; attempt < 10; ++attempt) {
            int offsetX = this.getRandomNumber(-3, 3);
            int offsetY = this.getRandomNumber(-1, 1);
            int offsetZ = this.getRandomNumber(-3, 3);
            boolean teleported = this.tryToTeleportToLocation(ownerPos.func_177958_n() + offsetX, ownerPos.func_177956_o() + offsetY, ownerPos.func_177952_p() + offsetZ);
            if (teleported) {
                return;
            }
        }

    }

    private boolean tryToTeleportToLocation(int x, int y, int z) {
        // Refuses spots within 2 blocks of the owner on both x and z. For example, with the owner
        // at x 10.5 and z 10.5, the target block (11, 9) gives distances 0.5 and 1.5 and is
        // rejected.
        if (Math.abs(x - owner.func_226277_ct_()) < 2.0D && Math.abs(z - owner.func_226281_cx_()) < 2.0D) {
            return false;
        } else if (!this.isTeleportFriendlyBlock(new BlockPos(x, y, z))) {
            return false;
        } else {
            // Centres the rabbit on the target block and keeps its rotation; clearing the path
            // drops any route planned from the old position.
            self.func_70012_b(x + 0.5D, y, z + 0.5D, self.field_70177_z, self.field_70125_A);
            this.navigator.func_75499_g();
            return true;
        }
    }

    private boolean isTeleportFriendlyBlock(BlockPos pos) {
        // The target must be walkable floor, and the block below it must not be leaves unless
        // teleportToLeaves is set. The rabbit's box, shifted by the offset from its current block
        // to the target, must also be free of collisions.
        PathNodeType nodeType = WalkNodeProcessor.func_237231_a_(this.world, pos.func_239590_i_());
        if (nodeType != PathNodeType.WALKABLE) {
            return false;
        } else {
            BlockState state = this.world.func_180495_p(pos.func_177977_b());
            if (!this.teleportToLeaves && state.func_177230_c() instanceof LeavesBlock) {
                return false;
            } else {
                BlockPos relativePos = pos.func_177973_b(self.func_233580_cy_());
                return this.world.func_226665_a__(self, self.func_174813_aQ().func_186670_a(relativePos));
            }
        }
    }

    private int getRandomNumber(int min, int max) {
        // Inclusive on both ends: (-3, 3) gives nextInt(7) - 3, which ranges over -3 to 3.
        return self.func_70681_au().nextInt(max - min + 1) + min;
    }
}
