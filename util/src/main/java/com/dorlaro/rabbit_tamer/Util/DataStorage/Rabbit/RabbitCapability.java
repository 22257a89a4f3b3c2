/*
 * Field-backed IRabbitCapability. Owner identity is the string form of a player's
 * func_110124_au(), used both when storing an owner and in isOwner, so the two stay comparable and
 * getOwner can parse the stored id.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit;

import net.minecraft.entity.player.PlayerEntity;

public class RabbitCapability implements IRabbitCapability
{
    public String ownerID;
    public EPosition state;

    /**
     * New rabbits start with an empty owner, which ModEvents treats as untamed, and in STOPPED.
     */
    public RabbitCapability()
    {
        this.ownerID = "";
        this.state = EPosition.STOPPED;
    }

    @Override public String getOwnerID() {return this.ownerID;}
    @Override public boolean isStopped() {return this.state == EPosition.STOPPED;}
    @Override public void setOwnerID(String id) {this.ownerID = id;}
    @Override public void setOwner(PlayerEntity player) {this.setOwnerID(player.func_110124_au().toString());}
    @Override public void setState(EPosition value) {this.state = value;}
    @Override public boolean isOwner(String id) {return this.ownerID.equals(id);}
    @Override public boolean isOwner(PlayerEntity player) {return this.isOwner(player.func_110124_au().toString());}
    @Override public EPosition getState() {return this.state;}
}
