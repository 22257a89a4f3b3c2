/*
 * Keeps a map of string ids to ShadowData values, flattened into one compound tag by index so that
 * a ShadowSavedData holder can save and reload it. Each put calls func_76185_a on that holder.
 */
package com.dorlaro.fox_tamer.Util.DataStorage;

import java.util.HashMap;

import net.minecraft.nbt.CompoundNBT;

public abstract class DataCollection<T extends ShadowData>{

    private ShadowSavedData storage;
    private HashMap<String, T> data = new HashMap<>();

    public DataCollection(ShadowSavedData store) {
        storage = store;
    }

    public CompoundNBT serialize() {
        CompoundNBT nbt = new CompoundNBT();
        int i = 0;
        // Indices follow the HashMap's iteration order and only mark position: two entries give
        // keys "id0"/"0" and "id1"/"1".
        for(String s : data.keySet()) {
            nbt.func_74778_a("id" + i, s);
            nbt.func_218657_a("" + i, data.get(s).serialize());
            i++;
        }
        return nbt;
    }

    public void deserialize(CompoundNBT nbt) {
        int i = 0;
        // Reads indices 0, 1, 2 and so on, stopping at the first index whose data key fails the
        // check. A repeated id overwrites the earlier entry.
        while(nbt.func_74764_b("" + i)) {
            data.put(nbt.func_74779_i("id" + i),
                    createData(nbt.func_74775_l("" + i)));
            i++;
        }
    }

    public abstract T createData();
    public abstract T createData(CompoundNBT nbt);

    public abstract int handleID();

    public T get(String id){
        T toReturn = data.get(id);
        // An unknown id creates a new entry and stores it through put, so a lookup can mark the
        // holder.
        if(toReturn == null){
            toReturn = createData();
            put(id,toReturn);
        }
        return toReturn;
    }

    public void put(String id, T data){
        this.data.put(id,data);
        this.storage.func_76185_a();
    }

    public HashMap<String, T> getDataStore(){
        return this.data;
    }
}
