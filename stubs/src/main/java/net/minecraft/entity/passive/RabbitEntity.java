// Stand-in for Minecraft's RabbitEntity: a rabbit panics, avoids players and follows carrots.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.world.World;

/**
 * Wheat counts as breeding food here; Minecraft's rabbit takes carrots, golden carrots and
 * dandelions.
 */
public class RabbitEntity extends AnimalEntity {
    public RabbitEntity(EntityType<? extends RabbitEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(1, new PanicGoal());
        field_70714_bg.func_75776_a(3, new TemptGoal());
        field_70714_bg.func_75776_a(4, new AvoidEntityGoal());
        field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
    }
}
