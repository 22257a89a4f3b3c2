// Stand-in for Minecraft's AnimalEntity: an animal that breeds; farm animals panic and follow food.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public abstract class AnimalEntity extends CreatureEntity {
    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        // The game leaves these goals to each animal kind.
        field_70714_bg.func_75776_a(1, new PanicGoal());
        field_70714_bg.func_75776_a(3, new TemptGoal());
        field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
    }

    /**
     * Whether the stack is this animal's breeding food.
     */
    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151015_O;
    }
}
