// Stand-in for Minecraft's CompoundNBT: named values; a missing one reads as empty, 0 or false.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    /**
     * Only an int put here reads back, unlike Minecraft, where any numeric tag, booleans stored as
     * bytes included, reads as an int.
     */
    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(tags.get(key));
    }

    public void func_218657_a(String key, INBT tag) {
        tags.put(key, tag);
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
