/*
 * Saves and loads IPetCapability data as a compound tag with an "owner" string and a "state" int
 * holding the EPosition ordinal.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Pet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PetData implements Capability.IStorage<IPetCapability> {

    @Override
    @Nullable
    public INBT writeNBT(Capability<IPetCapability> capability, IPetCapability instance, Direction side) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("owner", instance.getOwnerID());
        // Stored by ordinal, so reordering or inserting EPosition constants changes how saved pets
        // load.
        nbt.func_74768_a("state", instance.getState().ordinal());
        return nbt;
    }

    @Override
    public void readNBT(Capability<IPetCapability> capability, IPetCapability instance, Direction side, INBT nbt) {
        CompoundNBT tag = (CompoundNBT)nbt;
        instance.setOwnerID(tag.func_74779_i("owner"));
        int val = 0;
        // Older data stored a boolean "stop" flag instead of the state ordinal
        if (tag.func_74764_b("stop"))
            val = tag.func_74767_n("stop") ? EPosition.STOPPED.ordinal() : EPosition.FOLLOWING.ordinal();
        else
            val = tag.func_74762_e("state");
        instance.setState(EPosition.values()[val]);
    }

}
