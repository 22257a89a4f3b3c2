// Stand-in for Minecraft's LeavesBlock: only what this mod calls.
package net.minecraft.block;

public class LeavesBlock extends Block {
}
