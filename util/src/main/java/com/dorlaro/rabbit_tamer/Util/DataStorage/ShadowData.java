/*
 * Base for one storable entry; the compound constructor fills the new object through deserialize.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage;

import net.minecraft.nbt.CompoundNBT;

public abstract class ShadowData
{
    public ShadowData() {}
    public ShadowData(CompoundNBT nbt) {this.deserialize(nbt);}
    public abstract CompoundNBT serialize();
    public abstract void deserialize(CompoundNBT nbt);
}
