// Stand-in for Minecraft's ITextComponent: a text shown to a player.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
