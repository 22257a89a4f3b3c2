// Stand-in for Minecraft's StriderEntity: a farm animal with the wild goals of AnimalEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class StriderEntity extends AnimalEntity {
    public StriderEntity(EntityType<? extends StriderEntity> type, World world) {
        super(type, world);
    }
}
