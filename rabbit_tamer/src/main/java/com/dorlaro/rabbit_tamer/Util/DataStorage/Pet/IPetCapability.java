/*
 * Contract for per-pet data: an owner kept as a string ID and an EPosition state, with a default
 * lookup of the owner entity in a server world.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Pet;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

public interface IPetCapability {
    String getOwnerID();
    boolean isStopped();
    EPosition getState();
    void setOwnerID(String id);
    void setOwner(PlayerEntity player);
    void setState(EPosition value);
    default Entity getOwner(ServerWorld world) {
        try {
            // An ID that UUID.fromString cannot parse throws, and the catch returns null instead.
            return world.func_217461_a(UUID.fromString(getOwnerID()));
        }
        catch (Exception e) {
            return null;
        }
    }
    boolean isOwner(String id);
    boolean isOwner(PlayerEntity player);
}
