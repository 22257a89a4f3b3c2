/*
 * Drives the mod end to end from a plain main method: it loads the mod, builds a server world with
 * two players and a rabbit, then posts interaction events, ticks the world, deals damage and
 * round-trips the rabbit through save and load, printing the pet data after each step. Every
 * interaction goes through click, which posts to the Forge event bus, so the mod's handlers see
 * the events the game would send. The steps depend on their order: taming must finish first, and
 * the two empty-hand clicks leave the rabbit following before the owner walks away.
 */
package com.dorlaro.example;

import com.dorlaro.rabbit_tamer.RabbitTamer;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import java.nio.file.Paths;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the game's part: loads the mod through the stand-in with the current directory as game
 * directory (config/rabbit_tamer-common.toml is read when it is there), then tames and commands a
 * rabbit, printing what the mod gives back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ModLoader.load(RabbitTamer.class, Paths.get(""));
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity alex = new ServerPlayerEntity(world, "Alex");
        ServerPlayerEntity steve = new ServerPlayerEntity(world, "Steve");
        world.addEntity(alex);
        world.addEntity(steve);
        RabbitEntity rabbit = EntityType.RABBIT.create(world);
        rabbit.setPosition(3, 0, 0);
        world.addEntity(rabbit);

        System.out.println("Alex clicks the rabbit holding chicken:");
        // This item is not the rabbit's tame item, so the mod answers with a message naming the
        // right item instead of taming (TamingTest checks the same case).
        alex.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151076_bf));
        click(alex, rabbit);

        System.out.println("Alex clicks the rabbit holding wheat until it is tamed:");
        ItemStack wheat = new ItemStack(Items.field_151015_O, 8);
        alex.func_184201_a(EquipmentSlotType.MAINHAND, wheat);
        // isOwner("") is true while the rabbit is still wild. The empty-stack check ends the loop
        // if every attempt fails, which can happen when multipleItems is on, so the loop runs at
        // most 8 times.
        while (ModHelper.getData(rabbit).isOwner("") && !wheat.func_190926_b()) {
            click(alex, rabbit);
        }
        // The count shows how many clicks taming took, because each click takes one item from this
        // same stack held in the hand.
        System.out.println("wheat left: " + wheat.getCount() + ", owned by Alex: " + data(rabbit).isOwner(alex)
                + ", state: " + data(rabbit).getState());

        System.out.println("Alex clicks twice with an empty hand:");
        // With an empty hand, each owner click moves the state one step: STOPPED after taming,
        // then WANDERING, then FOLLOWING, as TamingTest shows.
        alex.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
        click(alex, rabbit);
        click(alex, rabbit);

        alex.setPosition(-8, 0, 0);
        System.out.println("Alex walks off to " + alex.func_213303_ch() + "; the rabbit follows:");
        for (int tick = 1; tick <= 20; tick++) {
            world.tick();
            // Printing on every fourth tick gives five lines, at ticks 4, 8, 12, 16 and 20.
            if (tick % 4 == 0) System.out.println("tick " + tick + ": rabbit at " + rabbit.func_213303_ch());
        }

        // As in ProtectionTest, the non-owner's hit is refused and leaves health unchanged, while
        // the owner's 3 damage lands (10 becomes 7 there).
        rabbit.hurt(new DamageSource("player", steve), 3);
        System.out.println("Steve hits the rabbit: health " + rabbit.getHealth());
        rabbit.hurt(new DamageSource("player", alex), 3);
        System.out.println("Alex hits the rabbit: health " + rabbit.getHealth());

        // The pet data is saved inside the entity's ForgeCaps tag, so a fresh rabbit loaded from
        // it gets back its owner and state, and adding it to the world gives it the pet goals
        // again.
        CompoundNBT saved = rabbit.save();
        System.out.println("saved: " + saved);
        RabbitEntity loaded = EntityType.RABBIT.create(world);
        loaded.load(saved);
        world.addEntity(loaded);
        System.out.println("loaded: owned by Alex: " + data(loaded).isOwner(alex) + ", state: " + data(loaded).getState());
    }

    /**
     * Posts a main-hand interact event for the player and target; the mod's handler may cancel it
     * when it has handled the click.
     */
    private static void click(PlayerEntity player, Entity target) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, Hand.MAIN_HAND, target));
    }

    /**
     * orElse(null) gives null for entities without pet data, such as players or entities in a
     * client world (ModSetupTest); here callers only pass server rabbits.
     */
    private static IPetCapability data(RabbitEntity rabbit) {
        return rabbit.getCapability(RabbitTamer.PET_CAPABILITY).orElse(null);
    }
}
