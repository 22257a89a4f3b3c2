/*
 * Builds the action-bar messages shown around taming, each starting with Reference.colorCode and
 * sent through ModHelper.actionBarMessage.
 */
package com.dorlaro.rabbit_tamer.Util;

import com.dorlaro.rabbit_tamer.Util.Customs.CustomMob;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class TextHelper {

    public static void onTameText(PlayerEntity p, LivingEntity entity){
        ModHelper.actionBarMessage(p, ModHelper.concat(Reference.colorCode, entity.func_145748_c_().getString(), Reference.colorCode, " is now tamed!"));
    }

    public static void onAttemptTame(PlayerEntity p, EPet pet){
        // Names the item by the display name of a one-item stack of the pet's tameItem.
        ModHelper.actionBarMessage(p, ModHelper.concat(Reference.colorCode, "Tamable with ", new ItemStack(pet.tameItem).func_200301_q().getString()));
    }

    public static void onAttemptTameCustom(PlayerEntity p, CustomMob pet){
        // The custom mob stores its tame item as a registry name string. The result of the
        // registry lookup is appended as an object, so its text comes from its toString.
        ModHelper.actionBarMessage(p, ModHelper.concat(Reference.colorCode, "Tamable with ", Registry.field_212630_s.func_82594_a(new ResourceLocation(pet.tameItem))));
    }

    public static void onTameFail(PlayerEntity p){
        ModHelper.actionBarMessage(p, ModHelper.concat(Reference.colorCode, "More food required!"));
    }
}
