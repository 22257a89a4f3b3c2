/*
 * Shared helpers that build a scene for the tests and drive the mod through the Forge event bus,
 * as the game would. The static block writes a config under target/test-game and loads the mod
 * once, when this class is first initialized, so calling the empty load() is enough to trigger it.
 * tamed() spawns a pet and clicks it with the tame item through click(), then gives the owner back
 * the stack held before.
 */
package com.dorlaro.rabbit_tamer;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the game's part for the tests: the mod is loaded once per test run through the stand-in's
 * loader, with a config file of its own.
 */
public class TestGame {
    static {
        try {
            Path dir = Paths.get("target", "test-game");
            Files.createDirectories(dir.resolve("config"));
            // Besides the header row, the mobs list holds a complete zombie row, a row with an
            // entity id EntityType does not register, and a pig row without its shiftClick field.
            Files.write(dir.resolve("config").resolve("rabbit_tamer-common.toml"), Arrays.asList(
                    "[general]",
                    "formattingCode = \"lo\"",
                    "mobs = [[\"entity id\", \"item id\", \"protection\", \"shiftClick\"],",
                    "  [\"minecraft:zombie\", \"minecraft:carrot\", \"true\", \"false\"],",
                    "  [\"minecraft:no_such_mob\", \"minecraft:carrot\", \"true\", \"false\"],",
                    "  [\"minecraft:pig\", \"minecraft:carrot\", \"true\"]]"));
            ModLoader.load(RabbitTamer.class, dir);
        } catch (Exception e) {
            // A failure here leaves this class unusable: the first use gets this error and later
            // uses get NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Loads the mod, when this test run has not yet.
     */
    public static void load() {
    }

    public static ServerPlayerEntity player(ServerWorld world, String name) {
        ServerPlayerEntity player = new ServerPlayerEntity(world, name);
        world.addEntity(player);
        return player;
    }

    public static <T extends Entity> T spawn(World world, EntityType<T> type, double x, double z) {
        T entity = type.create(world);
        entity.setPosition(x, 0, z);
        world.addEntity(entity);
        return entity;
    }

    public static ItemStack hold(PlayerEntity player, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // The same stack object goes into the hand and back to the caller, so a test can read its
        // count after a handler shrinks it.
        player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
        return stack;
    }

    public static PlayerInteractEvent.EntityInteract click(PlayerEntity player, Entity target) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, Hand.MAIN_HAND, target);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * A pet of that type tamed by a click of the owner holding its tame item.
     */
    public static <T extends Entity> T tamed(ServerPlayerEntity owner, EntityType<T> type, Item tameItem) {
        T pet = spawn(owner.field_70170_p, type, 3, 0);
        ItemStack held = owner.func_184586_b(Hand.MAIN_HAND);
        hold(owner, tameItem, 1);
        click(owner, pet);
        // Puts back the stack held before the click, so the tame item, or whatever is left of it,
        // does not stay in the owner's hand.
        owner.func_184201_a(EquipmentSlotType.MAINHAND, held);
        return pet;
    }

    public static IPetCapability data(Entity entity) {
        return entity.getCapability(RabbitTamer.PET_CAPABILITY).orElse(null);
    }

    public static String lastMessage(PlayerEntity player) {
        // Null, not an exception, when the player has received no message.
        return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1);
    }

    public static boolean has(List<Goal> goals, Class<?> type) {
        // isInstance also matches subclasses; compare classes exactly where that matters.
        return goals.stream().anyMatch(type::isInstance);
    }

    /**
     * Runs the action with the config value set, then puts the old value back.
     */
    public static <T> void withConfig(ForgeConfigSpec.ConfigValue<T> value, T setting, Runnable action) {
        T old = value.get();
        value.set(setting);
        // The finally block puts the old value back even when an assertion in the action throws,
        // so the setting cannot leak into later tests.
        try {
            action.run();
        } finally {
            value.set(old);
        }
    }
}
