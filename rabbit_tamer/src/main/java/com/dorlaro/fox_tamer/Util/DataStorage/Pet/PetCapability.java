/*
 * Default implementation. A new pet has an empty owner id and starts STOPPED.
 */
package com.dorlaro.fox_tamer.Util.DataStorage.Pet;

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
        // Both setOwner and isOwner(player) use the UUID's string form, so ids compare only if
        // they were written that same way.
        this.setOwnerID(player.func_110124_au().toString());
    }

    @Override
    public void setState(EPosition value) {
        this.state = value;
    }

    @Override
    public boolean isOwner(String id) {
        // Exact, case-sensitive string equality.
        return ownerID.equals(id);
    }

    @Override
    public boolean isOwner(PlayerEntity player) {
        return this.isOwner(player.func_110124_au().toString());
    }

    @Override
    public EPosition getState() {
        return state;
    }
}
