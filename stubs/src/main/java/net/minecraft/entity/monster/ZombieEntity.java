// Stand-in for Minecraft's ZombieEntity: a mob that no EPet matches, which attacks its target.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.world.World;

/**
 * Extends CreatureEntity here, where Minecraft's zombie is a MonsterEntity.
 */
public class ZombieEntity extends CreatureEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal());
    }
}
