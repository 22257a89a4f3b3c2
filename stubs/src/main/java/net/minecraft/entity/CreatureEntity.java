// Stand-in for Minecraft's CreatureEntity: only what this mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
    protected CreatureEntity(EntityType<?> type, World world) {
        super(type, world);
    }
}
