// Stand-in for Minecraft's Block: a block kind with one state.
package net.minecraft.block;

public class Block {
    private final BlockState state = new BlockState(this);

    public BlockState getDefaultState() {
        return state;
    }

    public boolean isAir() {
        // Cave and void air are not air here, unlike the game.
        return this == Blocks.AIR;
    }
}
