// Stand-in for Minecraft's Registry: ids to entries, with a default entry for unknown ids.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Registry<T> {
    /**
     * The items; each Item registers itself here when Items creates it.
     */
    public static final Registry<Item> field_212630_s = new Registry<>(new ResourceLocation("air"));

    private final Map<ResourceLocation, T> entries = new HashMap<>();
    private final ResourceLocation defaultId;

    public Registry(ResourceLocation defaultId) {
        this.defaultId = defaultId;
    }

    public void register(ResourceLocation id, T entry) {
        entries.put(id, entry);
    }

    public T func_82594_a(ResourceLocation id) {
        T entry = entries.get(id);
        return entry != null ? entry : entries.get(defaultId);
    }
}
