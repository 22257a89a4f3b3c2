/*
 * Per-rabbit tame state: an owner id string, empty for an untamed rabbit, and a movement mode.
 * getOwner parses the id as a UUID, looks it up in the given world, and returns null on any
 * exception.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

public interface IRabbitCapability
{
    String getOwnerID();
    boolean isStopped();

    EPosition getState();
    void setOwnerID(String id);
    void setOwner(PlayerEntity player);
    void setState(EPosition value);

    default Entity getOwner(ServerWorld world)
    {
        try {return world.func_217461_a(UUID.fromString(getOwnerID()));} catch (Exception e) {return null;}
    }

    boolean isOwner(String id);
    boolean isOwner(PlayerEntity player);
}
