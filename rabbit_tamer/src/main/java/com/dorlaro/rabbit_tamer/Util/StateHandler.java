/*
 * Callback type for EPet.onChangeState; its boolean result is what EPet.changeState returns.
 */
package com.dorlaro.rabbit_tamer.Util;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;

import net.minecraft.entity.MobEntity;

@FunctionalInterface
public interface StateHandler {
    boolean run(MobEntity entity, EPosition position);
}
