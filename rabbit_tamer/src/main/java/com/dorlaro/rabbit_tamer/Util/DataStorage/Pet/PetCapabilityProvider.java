/*
 * Attaches one PetCapability instance to its holder and exposes it only for
 * RabbitTamer.PET_CAPABILITY. It persists that instance by delegating to the capability's storage
 * with a null side.
 */
package com.dorlaro.rabbit_tamer.Util.DataStorage.Pet;

import com.dorlaro.rabbit_tamer.RabbitTamer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.MobEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PetCapabilityProvider implements ICapabilityProvider, ICapabilitySerializable<CompoundNBT> {

    private PetCapability cap = new PetCapability();

    public PetCapabilityProvider(MobEntity entity) {}

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The parameter cap shadows the field, so the field is reached as this.cap. The check is
        // by identity, and any other capability gets an empty result.
        if (cap == RabbitTamer.PET_CAPABILITY)
            return LazyOptional.of(() -> this.cap).cast();

        return LazyOptional.empty();
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap) {
        // Same lookup without a side; both overloads hand out the same PetCapability object.
        if (cap == RabbitTamer.PET_CAPABILITY)
            return LazyOptional.of(() -> this.cap).cast();

        return LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {
        // The cast requires the storage's writeNBT to return a CompoundNBT.
        return (CompoundNBT)RabbitTamer.PET_CAPABILITY.writeNBT(cap, null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        RabbitTamer.PET_CAPABILITY.readNBT(cap, null, nbt);
    }
}
