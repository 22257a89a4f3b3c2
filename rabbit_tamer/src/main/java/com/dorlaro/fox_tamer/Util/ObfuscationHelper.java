/*
 * Makes a fox give up its held item by passing its main-hand stack to a private FoxEntity method,
 * then resets the slot.
 */
package com.dorlaro.fox_tamer.Util;

import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class ObfuscationHelper {

    public static void spitOutItem(FoxEntity fox){
        ItemStack stack = fox.func_184582_a(EquipmentSlotType.MAINHAND);
        // Failures are swallowed, so the slot update below still runs.
        try{
            // private FoxEntity method, looked up by its SRG name
            ObfuscationReflectionHelper.findMethod(FoxEntity.class,
                    "func_213495_k",
                    ItemStack.class).invoke(fox, stack);
        } catch (Exception ignored) {
        }
        // The slot takes whatever func_77979_a(1) returns from the stack.
        fox.func_184201_a(EquipmentSlotType.MAINHAND,stack.func_77979_a(1));
    }
}
