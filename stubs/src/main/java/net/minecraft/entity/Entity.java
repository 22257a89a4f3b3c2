// Stand-in for Minecraft's Entity: only what this mod calls, in the game's run-time names.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
    public World field_70170_p;
    public float field_70177_z;
    public float field_70125_A;
    protected int tickCount;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private boolean sneaking;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    /**
     * Posts AttachCapabilitiesEvent and keeps the providers its handlers add.
     */
    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    public ITextComponent func_145748_c_() {
        return new StringTextComponent(type.getRegistryName().toDisplayName());
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public List<Entity> func_184188_bt() {
        return Collections.unmodifiableList(passengers);
    }

    /**
     * The force flag is ignored and nothing checks whether the vehicle can carry this entity,
     * where the game refuses such a mount unless force is true.
     */
    public boolean func_184205_a(Entity entity, boolean force) {
        if (entity == this || entity == vehicle) return false;
        func_233575_bb_();
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void func_233575_bb_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean func_184218_aH() {
        return vehicle != null;
    }

    public double func_70068_e(Entity entity) {
        double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vector3d func_213303_ch() {
        return new Vector3d(x, y, z);
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public double func_226277_ct_() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = type.getWidth() / 2;
        return new AxisAlignedBB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean func_175149_v() {
        return false;
    }

    public boolean func_203005_aq() {
        return field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c() == Blocks.WATER;
    }

    /**
     * Tests the block 0.01 below the feet on each call, where the game returns an on-ground flag
     * set while the entity moves.
     */
    public boolean func_233570_aj_() {
        return !field_70170_p.func_180495_p(new BlockPos(x, y - 0.01D, z)).func_177230_c().isAir();
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public boolean func_213453_ef() {
        return sneaking;
    }

    /**
     * Only records the sound in the world's list; volume and pitch are dropped and silence is not
     * checked, where the game plays the sound at the entity unless it is silent.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.playedSounds.add(sound);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, null);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    /**
     * Saves each serializable capability under its key in a ForgeCaps compound.
     */
    public CompoundNBT save() {
        // Writes only the ForgeCaps compound, where the game's save also holds position, motion,
        // UUID and other fields.
        CompoundNBT caps = new CompoundNBT();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet()) {
            if (entry.getValue() instanceof ICapabilitySerializable) {
                caps.func_218657_a(entry.getKey().toString(), ((ICapabilitySerializable<?>) entry.getValue()).serializeNBT());
            }
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("ForgeCaps", caps);
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundNBT nbt) {
        CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet()) {
            String key = entry.getKey().toString();
            if (entry.getValue() instanceof ICapabilitySerializable && caps.func_74764_b(key)) {
                ((ICapabilitySerializable<CompoundNBT>) entry.getValue()).deserializeNBT(caps.func_74775_l(key));
            }
        }
    }

    /**
     * Passengers are carried along on top of their vehicle.
     */
    public void tick() {
        tickCount++;
        for (Entity passenger : passengers) {
            passenger.setPosition(x, y + type.getHeight(), z);
        }
    }
}
