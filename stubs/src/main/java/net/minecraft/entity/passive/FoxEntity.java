// Stand-in for Minecraft's FoxEntity: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Breeding food is wheat here, via AnimalEntity; Minecraft's fox takes sweet berries.
 */
public class FoxEntity extends AnimalEntity {
    private boolean sitting;
    private boolean poseFlag;

    public FoxEntity(EntityType<? extends FoxEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(1, new PanicGoal());
        field_70714_bg.func_75776_a(4, new AvoidEntityGoal());
        field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2D, true));
        field_70714_bg.func_75776_a(13, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal());
    }

    public void func_213466_r(boolean sitting) {
        this.sitting = sitting;
    }

    public boolean isSitting() {
        return sitting;
    }

    public void func_213502_u(boolean poseFlag) {
        this.poseFlag = poseFlag;
    }

    public boolean getPoseFlag() {
        return poseFlag;
    }

    /**
     * Spits the item out into the world.
     */
    private void func_213495_k(ItemStack stack) {
        // Only lists the stack; Minecraft throws it out as an item entity.
        if (!stack.func_190926_b()) field_70170_p.droppedItems.add(stack);
    }
}
