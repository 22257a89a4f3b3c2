/*
 * Tests mobs made tamable by config rows rather than by pet kinds. The first test uses the row
 * from the loaded config, a zombie tamed with carrot, with protection on and shiftClick off
 * (ModSetupTest). The other tests swap the mobs list through withConfig and repost
 * FMLCommonSetupEvent so that CustomMobs rebuilds from it. Afterwards they post the event once
 * more, which rebuilds the list from the restored config so later tests see the usual single row.
 */
package com.dorlaro.rabbit_tamer;

import static com.dorlaro.rabbit_tamer.TestGame.click;
import static com.dorlaro.rabbit_tamer.TestGame.data;
import static com.dorlaro.rabbit_tamer.TestGame.has;
import static com.dorlaro.rabbit_tamer.TestGame.lastMessage;
import static com.dorlaro.rabbit_tamer.TestGame.player;
import static com.dorlaro.rabbit_tamer.TestGame.spawn;
import static com.dorlaro.rabbit_tamer.TestGame.tamed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.Goals.ModSittingGoal;
import com.dorlaro.rabbit_tamer.Util.MainConfig;
import com.dorlaro.rabbit_tamer.Util.Reference;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class CustomMobTest {
    private final ServerWorld world = new ServerWorld();
    private final ServerPlayerEntity alex = player(world, "Alex");

    @Test
    void aConfiguredMobIsTamedCommandedAndProtected() {
        ZombieEntity zombie = spawn(world, EntityType.ZOMBIE, 2, 0);
        TestGame.hold(alex, Items.field_151015_O, 1);
        click(alex, zombie);
        // For a custom mob, the hint is built from the row's item id and shows "carrot", where a
        // pet kind shows "Wheat".
        assertEquals(Reference.colorCode + "Tamable with carrot", lastMessage(alex));

        TestGame.hold(alex, Items.field_151172_bF, 1);
        assertTrue(click(alex, zombie).isCanceled());
        assertTrue(data(zombie).isOwner(alex));
        // Taming strips the zombie's melee attack goal, empties its target goals and adds the
        // sitting goal, so it stops fighting.
        assertFalse(has(zombie.field_70714_bg.getGoals(), MeleeAttackGoal.class));
        assertTrue(has(zombie.field_70714_bg.getGoals(), ModSittingGoal.class));
        assertTrue(zombie.field_70715_bh.getGoals().isEmpty());

        // With shiftClick off, a plain click cycles the state (STOPPED to WANDERING) and cancels
        // the event. A sneaking click passes through uncanceled and leaves the state alone.
        assertTrue(click(alex, zombie).isCanceled());
        assertEquals(EPosition.WANDERING, data(zombie).getState());
        alex.setSneaking(true);
        assertFalse(click(alex, zombie).isCanceled());
        assertEquals(EPosition.WANDERING, data(zombie).getState());

        // Protection is on for this row, so a hit from another player returns false. A baby from
        // zombie parents, bred by alex, is owned by alex.
        assertFalse(zombie.hurt(new DamageSource("player", player(world, "Steve")), 1));
        ZombieEntity baby = EntityType.ZOMBIE.create(world);
        MinecraftForge.EVENT_BUS.post(new BabyEntitySpawnEvent(zombie, zombie, baby, alex));
        assertTrue(data(baby).isOwner(alex));
    }

    @Test
    void shiftClickAndProtectionComeFromTheRow() {
        // The empty first row takes the template's place, which CustomMobs skips. The zombie row
        // flips both flags: protection false and shiftClick true.
        TestGame.withConfig(MainConfig.MAIN.mobs, Arrays.asList(Collections.emptyList(),
                Arrays.asList("minecraft:zombie", "minecraft:carrot", "false", "true")), () -> {
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
            ZombieEntity zombie = tamed(alex, EntityType.ZOMBIE, Items.field_151172_bF);
            // The clicks are now reversed: a plain click is not handled, while a sneaking click
            // cycles the state. Without protection, another player's hit lands.
            assertFalse(click(alex, zombie).isCanceled());
            alex.setSneaking(true);
            assertTrue(click(alex, zombie).isCanceled());
            assertEquals(EPosition.WANDERING, data(zombie).getState());
            assertTrue(zombie.hurt(new DamageSource("player", player(world, "Steve")), 1));
        });
        // Reposting after the config is restored rebuilds CustomMobs from the default rows, so
        // this test's rows do not leak into others.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    @Test
    void aTypeMatchedByTwoRowsOrByAPetKindGetsOnePetData() {
        // Two identical zombie rows, plus a rabbit row overlapping the RABBIT pet kind, must still
        // let each entity be created with its pet data present.
        List<String> zombie = Arrays.asList("minecraft:zombie", "minecraft:carrot", "true", "false");
        TestGame.withConfig(MainConfig.MAIN.mobs, Arrays.asList(Collections.emptyList(), zombie, zombie,
                Arrays.asList("minecraft:rabbit", "minecraft:carrot", "true", "false")), () -> {
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
            assertNotNull(data(EntityType.ZOMBIE.create(world)));
            assertNotNull(data(EntityType.RABBIT.create(world)));
        });
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }
}
