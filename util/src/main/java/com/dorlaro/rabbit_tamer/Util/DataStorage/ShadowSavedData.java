/*
 * World-saved wrapper around one DataCollection, created in the constructor with this store so the
 * collection can call back into it. func_76184_a loads the collection from the "data" sub-compound
 * and func_189551_b writes it there.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.storage.WorldSavedData;

public abstract class ShadowSavedData<T extends DataCollection> extends WorldSavedData
{
    public T data;

    public ShadowSavedData(String name)
    {
        super(name);
        this.data = this.createCollection(this);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {this.data.deserialize(nbt.func_74775_l("data"));}

    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound)
    {
        compound.func_218657_a("data", this.data.serialize());
        return compound;
    }

    public abstract T createCollection(ShadowSavedData store);
}
