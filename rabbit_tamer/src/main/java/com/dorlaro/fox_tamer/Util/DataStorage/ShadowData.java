/*
 * Base for values held in a DataCollection. The nbt constructor runs deserialize before subclass
 * field initializers.
 */
package com.dorlaro.fox_tamer.Util.DataStorage;

import net.minecraft.nbt.CompoundNBT;

public abstract class ShadowData {


    public ShadowData(){}

    public ShadowData(CompoundNBT nbt){
        deserialize(nbt);
    }

    public abstract CompoundNBT serialize();

    public abstract void deserialize(CompoundNBT nbt);
}
