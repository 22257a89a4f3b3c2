/*
 * Ties one DataCollection to world save data, nesting its tag under "data" on both read and write.
 */
package com.dorlaro.fox_tamer.Util.DataStorage;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.storage.WorldSavedData;

public abstract class ShadowSavedData<T extends DataCollection> extends WorldSavedData{
    /**
     * Built during field initialization, before the constructor body. It receives this holder so
     * that puts can call func_76185_a.
     */
    public T data = createCollection(this);

    public ShadowSavedData(String name) {
        super(name);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        data.deserialize(nbt.func_74775_l("data"));
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
        compound.func_218657_a("data", data.serialize());
        return compound;
    }

    public abstract T createCollection(ShadowSavedData store);
}
