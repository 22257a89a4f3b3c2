/*
 * Goal that keeps a rabbit near its player owner while its stored state is FOLLOWING. Each tick it
 * looks at the owner and paths toward them, stopping within 2.5 blocks. The start and continue
 * checks only test that state, so the goal keeps running whether or not an owner is found.
 * isRunning records whether a player owner was found at start, and reset clears it.
 */
package com.dorlaro.rabbit_tamer.Util;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.EPosition;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.IRabbitCapability;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.world.server.ServerWorld;

public class RabbitNoRunAway extends Goal {
    private final static EntityPredicate ENTITY_PREDICATE = (new EntityPredicate()).func_221013_a(10.0D).func_221008_a().func_221011_b().func_221009_d().func_221014_c();
    protected final CreatureEntity creature;
    private final double speed;
    private boolean isRunning;

    public RabbitNoRunAway(CreatureEntity creatureIn, double speedIn) {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
        if (!(creatureIn.func_70661_as() instanceof GroundPathNavigator) && !(creatureIn.func_70661_as() instanceof FlyingPathNavigator)) {
            throw new IllegalArgumentException("Unsupported mob type for TemptGoal");
        }
    }

    public boolean func_75250_a() {
        IRabbitCapability data = ModHelper.getData(creature);
        return data.getState() == EPosition.FOLLOWING;
    }

    protected boolean isTempting(ItemStack stack) {
        return this.func_75250_a();
    }

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public void func_75249_e() {
        IRabbitCapability data = ModHelper.getData(creature);
        // The owner lookup casts the world, so this goal must run only on the server.
        Entity ownerEntity = data.getOwner((ServerWorld) this.creature.field_70170_p);
        if(ownerEntity instanceof PlayerEntity) {
            isRunning = true;
        } else {
            isRunning = false;
        }
    }

    public void func_75251_c() {
        // Clearing the path on reset stops the rabbit from walking on after the state changes.
        this.creature.func_70661_as().func_75499_g();
        isRunning = false;
    }

    public void func_75246_d() {
        IRabbitCapability data = ModHelper.getData(creature);
        Entity ownerEntity = data.getOwner( (ServerWorld) this.creature.field_70170_p);
        // An owner that is missing or not a player leaves the rabbit with no movement from this
        // goal.
        if(ownerEntity instanceof PlayerEntity) {
            PlayerEntity owner = (PlayerEntity) ownerEntity;
            this.creature.func_70671_ap().func_75651_a(owner, this.creature.func_184649_cE() + 20, this.creature.func_70646_bf());
            // 6.25 is 2.5 squared: within 2.5 blocks the path is cleared so the rabbit halts;
            // farther away it paths to the owner again every tick at speed.
            if (this.creature.func_70068_e(owner) < 6.25D) {
                this.creature.func_70661_as().func_75499_g();
            } else {
                this.creature.func_70661_as().func_75497_a(owner, this.speed);
            }
        }
    }

    /**
     * True only between a start that found a player owner and the next reset.
     */
    public boolean isRunning() {
        return isRunning;
    }
}
