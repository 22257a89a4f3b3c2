/*
 * Tests what loading the mod sets up from its config: the pet capability, each pet's tame item,
 * the message colour code and the CustomMobs list. These are shared static state, so each test
 * calls TestGame.load first instead of relying on test order. The last test swaps the mobs rows
 * and reposts the setup event to check which rows are kept.
 */
package com.dorlaro.rabbit_tamer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.rabbit_tamer.Util.Customs.CustomMob;
import com.dorlaro.rabbit_tamer.Util.Customs.CustomMobs;
import com.dorlaro.rabbit_tamer.Util.EPet;
import com.dorlaro.rabbit_tamer.Util.MainConfig;
import com.dorlaro.rabbit_tamer.Util.Reference;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class ModSetupTest {

    @Test
    void loadingSetsUpTheModFromItsConfig() {
        TestGame.load();
        assertNotNull(RabbitTamer.PET_CAPABILITY);
        assertEquals(Items.field_151015_O, EPet.RABBIT.tameItem);
        // The colour code and the single zombie row come from the config file TestGame.load reads.
        // MainConfig's defaults are an empty code and only the template row, which is skipped.
        assertEquals("§l§o", Reference.colorCode);
        assertEquals(1, CustomMobs.mobs.size());
        CustomMob zombie = CustomMobs.mobs.get(0);
        assertEquals(new ResourceLocation("minecraft:zombie"), zombie.entityId);
        assertEquals("minecraft:carrot", zombie.tameItem);
        assertTrue(zombie.protection);
        assertFalse(zombie.shiftClick);
    }

    @Test
    void petDataIsAttachedToPetsAndCustomMobsOnTheServerOnly() {
        TestGame.load();
        ServerWorld server = new ServerWorld();
        FoxEntity fox = EntityType.FOX.create(server);
        assertNotNull(TestGame.data(fox));
        // The pet data is also written into the entity's save, under ForgeCaps.
        assertTrue(fox.save().func_74775_l("ForgeCaps").func_74764_b("rabbit_tamer:tame_data"));
        assertNotNull(TestGame.data(EntityType.ZOMBIE.create(server)));
        // A player, and a fox in a client world (World(true)), get no pet data, so data returns
        // null.
        assertEquals(null, TestGame.data(TestGame.player(server, "Alex")));
        assertEquals(null, TestGame.data(EntityType.FOX.create(new World(true))));
    }

    @Test
    void customMobRowsNeedAKnownEntityAndFourValues() {
        TestGame.load();
        // The wolf row is first and so is skipped as the template. In the zombie row, "TRUE" reads
        // as true and "yes" as false. The cow row is too short and the unknown id is rejected,
        // which leaves two mobs: zombie, then polar bear.
        List<List<String>> rows = Arrays.asList(
                Arrays.asList("minecraft:wolf", "minecraft:bone", "true", "true"),
                Arrays.asList("minecraft:zombie", "minecraft:carrot", "TRUE", "yes"),
                Collections.singletonList("minecraft:cow"),
                Arrays.asList("minecraft:unknown", "minecraft:carrot", "true", "true"),
                Arrays.asList("minecraft:polar_bear", "minecraft:cod", "false", "true"));
        TestGame.withConfig(MainConfig.MAIN.mobs, rows, () -> {
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
            assertEquals(2, CustomMobs.mobs.size());
            CustomMob zombie = CustomMobs.mobs.get(0);
            assertTrue(zombie.protection);
            assertFalse(zombie.shiftClick);
            assertTrue(zombie.matchesAnimal(new ZombieEntity(EntityType.ZOMBIE, new ServerWorld())));
            assertEquals(new ResourceLocation("minecraft:polar_bear"), CustomMobs.mobs.get(1).entityId);
        });
        // Once withConfig has restored the config, reposting setup brings the list back to the
        // single configured zombie.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        assertEquals(1, CustomMobs.mobs.size());
    }
}
