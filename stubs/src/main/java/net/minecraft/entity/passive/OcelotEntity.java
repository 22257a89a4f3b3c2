// Stand-in for Minecraft's OcelotEntity: only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OcelotAttackGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.world.World;

/**
 * Wheat counts as breeding food here, via AnimalEntity; Minecraft's ocelot takes cod and salmon.
 */
public class OcelotEntity extends AnimalEntity {
    private boolean trusting;

    public OcelotEntity(EntityType<? extends OcelotEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(3, new TemptGoal());
        field_70714_bg.func_75776_a(4, new AvoidEntityGoal());
        field_70714_bg.func_75776_a(8, new OcelotAttackGoal());
        field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal());
    }

    private void func_213528_r(boolean trusting) {
        this.trusting = trusting;
    }

    public boolean isTrusting() {
        return trusting;
    }
}
