// Stand-in for Forge's AnimalTameEvent: posted when the game tames an animal for a player.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class AnimalTameEvent extends EntityEvent {
    private final AnimalEntity animal;
    private final PlayerEntity tamer;

    public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
        super(animal);
        this.animal = animal;
        this.tamer = tamer;
    }

    public AnimalEntity getAnimal() {
        return animal;
    }

    public PlayerEntity getTamer() {
        return tamer;
    }
}
