// Stand-in for Minecraft's Effects: only the effect this mod gives.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_188423_x = new Effect("glowing");
}
