// Stand-in for Minecraft's PandaEntity: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.world.World;

/**
 * Wheat counts as breeding food here, via AnimalEntity; Minecraft's panda breeds with bamboo.
 */
public class PandaEntity extends AnimalEntity {
    private boolean rolling;

    public PandaEntity(EntityType<? extends PandaEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(1, new PanicGoal());
        field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2D, true));
        field_70714_bg.func_75776_a(4, new AvoidEntityGoal());
        field_70714_bg.func_75776_a(13, new LookRandomlyGoal(this));
    }

    public void func_213576_v(boolean rolling) {
        this.rolling = rolling;
    }

    public boolean isRolling() {
        return rolling;
    }
}
