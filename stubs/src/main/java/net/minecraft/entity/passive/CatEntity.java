// Stand-in for Minecraft's CatEntity: a tameable animal that follows its owner.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class CatEntity extends TameableEntity {
    public CatEntity(EntityType<? extends CatEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 5.0F, false));
        field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        // Only cod counts here; Minecraft's cat also breeds with salmon.
        return stack.func_77973_b() == Items.field_196086_aW;
    }
}
