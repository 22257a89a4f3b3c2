// Stand-in for Minecraft's PolarBearEntity: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.world.World;

/**
 * Wheat counts as breeding food here, via AnimalEntity; Minecraft's polar bear accepts none.
 */
public class PolarBearEntity extends AnimalEntity {
    private boolean standing;

    public PolarBearEntity(EntityType<? extends PolarBearEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.25D, true));
        field_70714_bg.func_75776_a(1, new PanicGoal());
        field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal());
    }

    /**
     * Forgets its anger: no attack target and no revenge target.
     */
    public void func_241356_K__() {
        func_70624_b(null);
        revengeTarget = null;
    }

    public void func_189794_p(boolean standing) {
        this.standing = standing;
    }

    public boolean func_189793_df() {
        return standing;
    }
}
