// Stand-in for Forge's ICapabilitySerializable: a provider whose capabilities are saved with its object.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;

public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
