// Stand-in for Minecraft's EntityPredicate: whether one entity may target another.
package net.minecraft.entity;

public class EntityPredicate {
    public static final EntityPredicate field_221016_a = new EntityPredicate();

    public boolean test(LivingEntity attacker, LivingEntity target) {
        return target != null && target != attacker && target.isAlive() && !target.func_175149_v();
    }
}
