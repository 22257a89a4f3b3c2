/*
 * Callback taking a pet and an EPosition, usable as a lambda.
 */
package com.dorlaro.fox_tamer.Util;

import com.dorlaro.fox_tamer.Util.DataStorage.Pet.EPosition;

import net.minecraft.entity.passive.AnimalEntity;

@FunctionalInterface
public interface StateHandler {
    void run(AnimalEntity pet, EPosition position);
}
