/*
 * Static helpers used by the rabbit goals: a status message to a player, a test of an item stack
 * against four fixed items, a recursive search through an entity's passengers, lookup of a
 * rabbit's capability data, and a server-side check on a world.
 */
package com.dorlaro.rabbit_tamer.Util;

import com.dorlaro.rabbit_tamer.RabbitTamer;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.IRabbitCapability;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.RabbitCapability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ModHelper {
    /*
    Helper to send message to action bar
     */
    public static void actionBarMessage(PlayerEntity player, String text) {
        player.func_146105_b(new TranslationTextComponent(text), true);
    }

    public static boolean isBreedingItem(ItemStack stack) {
        // An empty stack is never a breeding item; only a non-empty stack's item is compared with
        // the four accepted items.
        if(!stack.func_190926_b()) {
            Item i = stack.func_77973_b();
            return i == Items.field_151172_bF || i == Items.field_221619_aU || i == Items.field_151150_bK || i == Items.field_151058_ca;
        }
        return false;
    }

    public static boolean isRidingOrBeingRiddenBy(Entity e, Entity entityIn) {
        // Depth-first search over the passengers of e: true if entityIn is a direct passenger or
        // rides, at any depth, on one of them, and false for an entity with no passengers.
        for (Entity entity : e.func_184188_bt()) {
            if (entity.equals(entityIn)) {
                return true;
            } else if (isRidingOrBeingRiddenBy(entity,entityIn)) {
                return true;
            }
        }

        return false;
    }

    public static IRabbitCapability getData(MobEntity rabbit) {
        // A rabbit without the capability gets a fresh RabbitCapability, so callers never receive
        // null, but that default object is not stored anywhere here.
        return rabbit.getCapability(RabbitTamer.RABBIT_CAPABILITY).orElse(new RabbitCapability());
    }

    public static boolean isServer(World world) {
        // A null world counts as not being the server.
        if (world != null && !world.field_72995_K) {
            return true;
        }
        return false;
    }
}
