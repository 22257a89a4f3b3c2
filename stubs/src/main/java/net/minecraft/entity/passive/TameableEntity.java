// Stand-in for Minecraft's TameableEntity: an animal the game itself tames, with an owner.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class TameableEntity extends AnimalEntity {
    private UUID ownerId;
    private boolean orderedToSit;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
        super(type, world);
    }

    public void setOwner(PlayerEntity owner) {
        this.ownerId = owner.func_110124_au();
    }

    public LivingEntity getOwner() {
        // Minecraft finds only players, on either side; this takes any living entity, and only on
        // a ServerWorld.
        if (ownerId == null || !(field_70170_p instanceof ServerWorld)) return null;
        Entity owner = ((ServerWorld) field_70170_p).func_217461_a(ownerId);
        return owner instanceof LivingEntity ? (LivingEntity) owner : null;
    }

    public void setOrderedToSit(boolean orderedToSit) {
        this.orderedToSit = orderedToSit;
    }

    public boolean func_233685_eM_() {
        return orderedToSit;
    }
}
