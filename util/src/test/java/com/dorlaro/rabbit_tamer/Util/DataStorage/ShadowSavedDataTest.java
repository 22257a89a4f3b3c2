/*
 * Tests a saved-data store through three small subclasses: Saved holds a Counters collection,
 * whose entries are Counter objects that write their count to NBT and read it back. The first test
 * checks that get creates and caches an entry and marks the store dirty. It also checks that a
 * write followed by a read into a fresh store restores the counts without marking it dirty. The
 * second feeds hand-built NBT to the collection and checks that reading ends at the first index
 * that has no entry.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.nbt.CompoundNBT;
import org.junit.jupiter.api.Test;

class ShadowSavedDataTest {

    static class Counter extends ShadowData {
        int count;

        Counter() {
        }

        Counter(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        public CompoundNBT serialize() {
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74768_a("count", count);
            return nbt;
        }

        @Override
        public void deserialize(CompoundNBT nbt) {
            count = nbt.func_74762_e("count");
        }
    }

    static class Counters extends DataCollection<Counter> {
        Counters(ShadowSavedData store) {
            super(store);
        }

        @Override
        public Counter createData() {
            return new Counter();
        }

        @Override
        public Counter createData(CompoundNBT nbt) {
            return new Counter(nbt);
        }

        @Override
        public int handleID() {
            return 0;
        }
    }

    static class Saved extends ShadowSavedData<Counters> {
        Saved() {
            super("counters");
        }

        @Override
        public Counters createCollection(ShadowSavedData store) {
            return new Counters(store);
        }
    }

    @Test
    void entriesAreCreatedOnGetAndSurviveWriteAndRead() {
        Saved saved = new Saved();
        assertFalse(saved.isDirty());
        // Get on a key not yet present creates the entry, and that is what turns on the dirty flag
        // checked next.
        Counter a = saved.data.get("a");
        assertTrue(saved.isDirty());
        assertSame(a, saved.data.get("a"));
        a.count = 3;
        saved.data.get("b").count = 5;

        Saved loaded = new Saved();
        // The NBT that saved writes is read into a fresh store, so both entries must come back
        // with their counts 3 and 5.
        loaded.func_76184_a(saved.func_189551_b(new CompoundNBT()));
        assertEquals(3, loaded.data.getDataStore().get("a").count);
        assertEquals(5, loaded.data.getDataStore().get("b").count);
        assertFalse(loaded.isDirty());
    }

    @Test
    void readingStopsAtTheFirstMissingIndex() {
        CompoundNBT nbt = new CompoundNBT();
        // Index 1 is left out, so the entry at index 2 must not be read even though its id and
        // data are both present.
        nbt.func_74778_a("id0", "a");
        nbt.func_218657_a("0", new CompoundNBT());
        nbt.func_74778_a("id2", "c");
        nbt.func_218657_a("2", new CompoundNBT());
        Counters counters = new Saved().data;
        counters.deserialize(nbt);
        assertEquals(1, counters.getDataStore().size());
        assertTrue(counters.getDataStore().containsKey("a"));
    }
}
