// Stand-in for Minecraft's WalkNodeProcessor: only what this mod calls.
package net.minecraft.pathfinding;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class WalkNodeProcessor {
    /**
     * WALKABLE for air over a block that is not air.
     */
    public static PathNodeType func_237231_a_(IWorldReader reader, BlockPos pos) {
        Block block = reader.func_180495_p(pos).func_177230_c();
        // Four kinds only here; the game also reports lava, fences, doors and more.
        if (block == Blocks.WATER) return PathNodeType.WATER;
        if (!block.isAir()) return PathNodeType.BLOCKED;
        return reader.func_180495_p(pos.func_177977_b()).func_177230_c().isAir() ? PathNodeType.OPEN : PathNodeType.WALKABLE;
    }
}
