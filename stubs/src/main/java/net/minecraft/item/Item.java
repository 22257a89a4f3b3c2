// Stand-in for Minecraft's Item: an item kind by its id.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class Item {
    private final ResourceLocation registryName;

    public Item(String id) {
        this.registryName = new ResourceLocation(id);
        // Minecraft's Item does not register itself when built.
        Registry.field_212630_s.register(registryName, this);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @Override
    public String toString() {
        return registryName.getPath();
    }
}
