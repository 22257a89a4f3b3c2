// Stand-in for Minecraft's Blocks: the few blocks the flat stand-in world uses.
package net.minecraft.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block STONE = new Block();
    public static final Block WATER = new Block();
    public static final Block OAK_LEAVES = new LeavesBlock();
}
