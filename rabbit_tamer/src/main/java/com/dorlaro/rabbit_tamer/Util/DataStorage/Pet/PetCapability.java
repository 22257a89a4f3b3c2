/*
 * In-memory pet data. The owner is held as a player UUID string and compared by string equality,
 * and the state starts as STOPPED until setState changes it.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Pet;

import net.minecraft.entity.player.PlayerEntity;

public class PetCapability implements IPetCapability {

    private String ownerID = "";
    private EPosition state = EPosition.STOPPED;

    @Override
    public String getOwnerID() {
        return ownerID;
    }

    @Override
    public boolean isStopped() {
        return state == EPosition.STOPPED;
    }

    @Override
    public void setOwnerID(String id) {
        this.ownerID = id;
    }

    @Override
    public void setOwner(PlayerEntity player) {
        // Stores the string form of func_110124_au, the same form isOwner(PlayerEntity) builds, so
        // the two stay comparable.
        setOwnerID(player.func_110124_au().toString());
    }

    @Override
    public void setState(EPosition value) {
        state = value;
    }

    @Override
    public boolean isOwner(String id) {
        return ownerID.equals(id);
    }

    @Override
    public boolean isOwner(PlayerEntity player) {
        return isOwner(player.func_110124_au().toString());
    }

    @Override
    public EPosition getState() {
        return state;
    }
}
