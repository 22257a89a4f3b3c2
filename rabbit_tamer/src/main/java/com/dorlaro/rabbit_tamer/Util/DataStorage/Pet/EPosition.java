/*
 * Movement states of a pet, plus an action-bar announcement of a state change.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Pet;

import com.dorlaro.rabbit_tamer.Util.ModHelper;
import com.dorlaro.rabbit_tamer.Util.Reference;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

public enum EPosition {
    FOLLOWING,
    STOPPED,
    WANDERING;

    public void displayText(PlayerEntity p, MobEntity animal) {
        // The pet's name is wrapped in Reference.colorCode and the state is lowercased, so
        // WANDERING reads "... is now wandering!".
        ModHelper.actionBarMessage(p, ModHelper.concat(Reference.colorCode, animal.func_145748_c_().getString(), Reference.colorCode, " is now ", name().toLowerCase(), "!"));
    }
}
