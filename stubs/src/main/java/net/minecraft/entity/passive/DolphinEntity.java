// Stand-in for Minecraft's DolphinEntity: a swimming mob.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.BreatheAirGoal;
import net.minecraft.entity.ai.goal.FindWaterGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.World;

public class DolphinEntity extends CreatureEntity {
    public DolphinEntity(EntityType<? extends DolphinEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected PathNavigator createNavigator() {
        // A plain PathNavigator here; Minecraft's dolphin swims with a SwimmerPathNavigator.
        return new PathNavigator(this);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(0, new BreatheAirGoal(this));
        field_70714_bg.func_75776_a(0, new FindWaterGoal(this));
        field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1.0D, 10));
        field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
    }
}
