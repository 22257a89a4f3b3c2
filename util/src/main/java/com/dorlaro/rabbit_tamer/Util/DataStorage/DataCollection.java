/*
 * Holds ShadowData entries keyed by string for one ShadowSavedData and converts them to one
 * compound and back. get creates and stores a default entry for an unknown id, and put calls the
 * store's func_76185_a after every change.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage;

import java.util.HashMap;

import net.minecraft.nbt.CompoundNBT;

public abstract class DataCollection<T extends ShadowData>
{
    private ShadowSavedData storage;
    private HashMap<String, T> data;

    public DataCollection(ShadowSavedData store)
    {
        this.data = new HashMap<>();
        this.storage = store;
    }

    public CompoundNBT serialize()
    {
        CompoundNBT nbt = new CompoundNBT();
        int i = 0;
        // Entries go under index keys "0", "1", ... with each id under "id0", "id1", ..., and
        // HashMap order decides which index an entry gets.
        for (String s : this.data.keySet())
        {
            nbt.func_74778_a("id" + i, s);
            nbt.func_218657_a(i + "", this.data.get(s).serialize());
            i++;
        }
        return nbt;
    }

    public void deserialize(CompoundNBT nbt)
    {
        int i = 0;
        // Reading stops at the first missing index, so indices must run from 0 with no gap, and
        // entries are added to the map already held.
        while (nbt.func_74764_b(i + ""))
        {
            this.data.put(nbt.func_74779_i("id"+ i), this.createData(nbt.func_74775_l(i +"")));
            i++;
        }
    }

    public abstract T createData();
    public abstract T createData(CompoundNBT nbt);
    public abstract int handleID();

    public T get(String id)
    {
        T toReturn = this.data.get(id);
        if (toReturn == null)
        {
            toReturn = this.createData();
            this.put(id, toReturn);
        }

        return toReturn;
    }

    public void put(String id, T data)
    {
        this.data.put(id, data);
        this.storage.func_76185_a();
    }

    public HashMap<String, T> getDataStore() {return this.data;}
}
