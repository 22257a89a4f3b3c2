/*
 * Describes one configurable tamable mob: the entity registry id it applies to, the item id that
 * tames it, and two flags, protection and shiftClick. matchesAnimal and the two isTameItem
 * overloads test an entity or item against this entry by registry name. The ItemStack overload
 * screens the stack first and then delegates to the Item overload. goalPredicate is a shared
 * static filter over AI goals.
 */
package com.dorlaro.rabbit_tamer.Util.Customs;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OcelotAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class CustomMob {

    public ResourceLocation entityId;
    public boolean protection, shiftClick;
    public String tameItem;

    /**
     * True for a goal that is an instance of any of the seven listed goal classes, subclasses
     * included.
     */
    public static Predicate<Goal> goalPredicate = goal -> goal instanceof NearestAttackableTargetGoal
                                                        || goal instanceof PanicGoal
                                                        || goal instanceof OcelotAttackGoal
                                                        || goal instanceof TemptGoal
                                                        || goal instanceof AvoidEntityGoal
                                                        || goal instanceof FollowOwnerGoal
                                                        || goal instanceof MeleeAttackGoal;

    public CustomMob(ResourceLocation entityId, String tameItem, boolean protection, boolean shiftClick) {
        this.entityId = entityId;
        this.tameItem = tameItem;
        this.protection = protection;
        this.shiftClick = shiftClick;
    }

    public boolean matchesAnimal(Entity e) {
        // Matches on registry-name equality, so every entity of the same type matches this entry.
        return e.func_200600_R().getRegistryName().equals(this.entityId);
    }

    public boolean isTameItem(Item i) {
        // Compares the full namespaced string: an item named minecraft:carrot matches a tameItem
        // of "minecraft:carrot" but not "carrot".
        return i.getRegistryName().toString().equals(this.tameItem);
    }

    public boolean isTameItem(ItemStack stack) {
        // When func_190926_b reports true, the stack's item is never read and the answer is false.
        if (stack.func_190926_b())
            return false;
        return isTameItem(stack.func_77973_b());
    }
}
