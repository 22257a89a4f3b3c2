// Stand-in for Forge's BabyEntitySpawnEvent: posted when two mobs breed a baby.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class BabyEntitySpawnEvent extends Event {
    private final MobEntity parentA;
    private final MobEntity parentB;
    /**
     * Fixed once made, unlike Forge, whose setChild lets a handler swap the baby.
     */
    private final MobEntity child;
    private final PlayerEntity causedByPlayer;

    public BabyEntitySpawnEvent(MobEntity parentA, MobEntity parentB, MobEntity child, PlayerEntity causedByPlayer) {
        this.parentA = parentA;
        this.parentB = parentB;
        this.child = child;
        this.causedByPlayer = causedByPlayer;
    }

    public MobEntity getParentA() {
        return parentA;
    }

    public MobEntity getParentB() {
        return parentB;
    }

    public MobEntity getChild() {
        return child;
    }

    public PlayerEntity getCausedByPlayer() {
        return causedByPlayer;
    }
}
