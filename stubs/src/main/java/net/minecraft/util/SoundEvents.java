// Stand-in for Minecraft's SoundEvents: only the sounds this mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187740_w = new SoundEvent(new ResourceLocation("entity.bat.ambient"));
    public static final SoundEvent field_219632_dv = new SoundEvent(new ResourceLocation("entity.fox.bite"));
}
