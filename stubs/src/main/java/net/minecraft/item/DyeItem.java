// Stand-in for Minecraft's DyeItem: only what this mod calls.
package net.minecraft.item;

public class DyeItem extends Item {
    public DyeItem(String id) {
        super(id);
    }
}
