package com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Storage for the rabbit capability: the owner string plus the state as an enum ordinal.
 */
public class RabbitData implements Capability.IStorage<IRabbitCapability>
{
    @Nullable
    @Override
    public INBT writeNBT(Capability<IRabbitCapability> capability, IRabbitCapability instance, Direction side)
    {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("owner", instance.getOwnerID());
        nbt.func_74768_a("state", instance.getState().ordinal());
        return nbt;
    }

    @Override
    public void readNBT(Capability<IRabbitCapability> capability, IRabbitCapability instance, Direction side, INBT nbt)
    {
        // Assumes the tag is a CompoundNBT. A missing "owner" string reads as empty, which means
        // untamed.
        CompoundNBT tag = (CompoundNBT)nbt;
        instance.setOwnerID(tag.func_74779_i("owner"));
        // A legacy "stop" flag of true maps to STOPPED and false maps to FOLLOWING. A missing
        // "state" reads as ordinal 0.
        int val = 0;
        // Older saves store a boolean "stop" flag instead of the state ordinal
        if (tag.func_74764_b("stop")) val = tag.func_74767_n("stop") ? EPosition.STOPPED.ordinal() : EPosition.FOLLOWING.ordinal();
        else val = tag.func_74762_e("state");
        // An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        instance.setState(EPosition.values()[val]);
    }
}
