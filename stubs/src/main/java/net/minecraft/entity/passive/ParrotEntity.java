// Stand-in for Minecraft's ParrotEntity: a tameable bird that flies after its owner.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.World;

/**
 * Inherits wheat as breeding food; Minecraft's parrot accepts none.
 */
public class ParrotEntity extends TameableEntity {
    public ParrotEntity(EntityType<? extends ParrotEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected PathNavigator createNavigator() {
        return new FlyingPathNavigator(this);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(2, new FollowOwnerGoal(this, 1.0D, 5.0F, 1.0F, true));
        field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
    }
}
