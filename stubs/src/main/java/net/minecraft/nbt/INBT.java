// Stand-in for Minecraft's INBT: any saved-data tag.
package net.minecraft.nbt;

public interface INBT {
}
