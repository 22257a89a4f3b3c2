/*
 * Callback type for EPet.onShiftRightClick, receiving the clicking player and the pet.
 */
package com.dorlaro.rabbit_tamer.Util;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

@FunctionalInterface
public interface ShiftClickHandler {
    void run(PlayerEntity player, MobEntity entity);
}
