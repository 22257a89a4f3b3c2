/*
 * Attaches one RabbitCapability to a rabbit and exposes it through Forge's capability lookup. The
 * instance is created once per provider, so every lookup returns the same object. Saving and
 * loading go through RABBIT_CAPABILITY's writeNBT and readNBT, which hand the work to the storage
 * registered for that capability.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit;

import com.dorlaro.rabbit_tamer.RabbitTamer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class RabbitCapabilityProvider implements ICapabilityProvider, ICapabilitySerializable<CompoundNBT>
{
    private RabbitCapability cap;

    public RabbitCapabilityProvider(RabbitEntity entity)
    {
        this.cap = new RabbitCapability();
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        // The side is ignored, and any other capability gets an empty result so lookups for other
        // capabilities fall through.
        if (cap == RabbitTamer.RABBIT_CAPABILITY)
            return LazyOptional.of(() -> this.cap).cast();
        return LazyOptional.empty();
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap)
    {
        if (cap == RabbitTamer.RABBIT_CAPABILITY)
            return LazyOptional.of(() -> this.cap).cast();
        return LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT()
    {
        // A null side is passed, which the storage shown never reads.
        return (CompoundNBT) RabbitTamer.RABBIT_CAPABILITY.writeNBT(this.cap, null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt)
    {
        RabbitTamer.RABBIT_CAPABILITY.readNBT(this.cap, null, nbt);
    }
}
