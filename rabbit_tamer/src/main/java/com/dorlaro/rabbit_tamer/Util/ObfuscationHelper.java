package com.dorlaro.rabbit_tamer.Util;

import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class ObfuscationHelper {

    public static void spitOutItem(FoxEntity fox){
        ItemStack stack = fox.func_184582_a(EquipmentSlotType.MAINHAND);
        // The main-hand stack is read before the call, and the hand is cleared afterwards whether
        // or not the call succeeded.
        try {
            ObfuscationReflectionHelper.findMethod(FoxEntity.class, "func_213495_k", new Class[]{ItemStack.class}).invoke(fox, stack);
        } catch (Exception ignored) {}
        fox.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
    }

    public static void setTrusting(OcelotEntity ocelot)  {
        try {
            ObfuscationReflectionHelper.findMethod(OcelotEntity.class, "func_213528_r", new Class[]{boolean.class}).invoke(ocelot, true);
        } catch (Exception ignored) { }
    }
}
