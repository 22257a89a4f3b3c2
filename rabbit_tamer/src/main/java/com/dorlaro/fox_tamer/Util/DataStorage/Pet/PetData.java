package com.dorlaro.fox_tamer.Util.DataStorage.Pet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PetData implements Capability.IStorage<IPetCapability> {

    @Nullable
    @Override
    public INBT writeNBT(Capability<IPetCapability> capability, IPetCapability instance, Direction side) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("owner",instance.getOwnerID());
        // The state is saved as its ordinal; readNBT indexes values() with it.
        nbt.func_74768_a("state", instance.getState().ordinal());
        return nbt;
    }

    @Override
    public void readNBT(Capability<IPetCapability> capability, IPetCapability instance, Direction side, INBT nbt) {
        CompoundNBT tag = (CompoundNBT)nbt;
        instance.setOwnerID(tag.func_74779_i("owner"));

        // a boolean "stop" flag is mapped onto the state ordinal when present
        int val = 0;
        // A stored "stop" flag takes precedence: true maps to STOPPED, false to FOLLOWING. Without
        // either key the state reads as ordinal 0.
        if(tag.func_74764_b("stop"))
            val =  tag.func_74767_n("stop") ? EPosition.STOPPED.ordinal() : EPosition.FOLLOWING.ordinal();
        else
            val = tag.func_74762_e("state");

        // An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        instance.setState(EPosition.values()[val]);
    }
}
