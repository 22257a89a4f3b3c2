// Stand-in for Minecraft's World: a flat world, solid below y 0 and air above unless a block was set.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IWorldReader {
    public final boolean field_72995_K;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<ItemStack> droppedItems = new ArrayList<>();

    /**
     * @param isRemote true for a client's world
     */
    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        Block block = blocks.get(pos);
        if (block == null) block = pos.func_177956_o() < 0 ? Blocks.STONE : Blocks.AIR;
        return block.getDefaultState();
    }

    @Override
    public boolean func_226665_a__(Entity entity, AxisAlignedBB box) {
        // Any non-air block counts as blocking here, while Minecraft tests collision shapes, so a
        // flower does not block there.
        for (int x = (int) Math.floor(box.minX); x < box.maxX; x++) {
            for (int y = (int) Math.floor(box.minY); y < box.maxY; y++) {
                for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) {
                    if (!func_180495_p(new BlockPos(x, y, z)).func_177230_c().isAir()) return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds the entity unless a handler of its EntityJoinWorldEvent cancels it.
     */
    public boolean addEntity(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && entity.func_174813_aQ().intersects(box) && predicate.test(entity)) found.add(entity);
        }
        return found;
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            entity.tick();
        }
    }
}
