// Stand-in for Minecraft's TranslationTextComponent: no language files here, so a key reads as itself.
package net.minecraft.util.text;

public class TranslationTextComponent extends StringTextComponent {
    public TranslationTextComponent(String key) {
        super(key);
    }
}
