/*
 * Tests how pet data and ownership pass through breeding, joining the world and saving. breed
 * creates a child from the first parent and posts BabyEntitySpawnEvent with the breeding player,
 * as the game would, without adding the child to the world. Ownership and goals are then read
 * straight from the child.
 */
package com.dorlaro.rabbit_tamer;

import static com.dorlaro.rabbit_tamer.TestGame.click;
import static com.dorlaro.rabbit_tamer.TestGame.data;
import static com.dorlaro.rabbit_tamer.TestGame.has;
import static com.dorlaro.rabbit_tamer.TestGame.player;
import static com.dorlaro.rabbit_tamer.TestGame.spawn;
import static com.dorlaro.rabbit_tamer.TestGame.tamed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.Goals.ModFollowGoal;
import com.dorlaro.rabbit_tamer.Util.MainConfig;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import org.junit.jupiter.api.Test;

class LifecycleTest {
    private final ServerWorld world = new ServerWorld();
    private final ServerPlayerEntity alex = player(world, "Alex");
    private final ServerPlayerEntity steve = player(world, "Steve");

    private <T extends MobEntity> T breed(T parentA, T parentB, PlayerEntity player) {
        @SuppressWarnings("unchecked")
        T child = (T) parentA.func_200600_R().create(world);
        MinecraftForge.EVENT_BUS.post(new BabyEntitySpawnEvent(parentA, parentB, child, player));
        return child;
    }

    @Test
    void aBabyOfATamedPetBelongsToTheBreedingPlayer() {
        RabbitEntity tamed = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        RabbitEntity wild = spawn(world, EntityType.RABBIT, 2, 0);
        // One tamed parent is enough. The baby belongs to the player who bred it, steve, not to
        // the tamed parent's owner, and it gets the follow goal in place of panic.
        RabbitEntity baby = breed(wild, tamed, steve);
        assertTrue(data(baby).isOwner(steve));
        assertTrue(has(baby.field_70714_bg.getGoals(), ModFollowGoal.class));
        assertFalse(has(baby.field_70714_bg.getGoals(), PanicGoal.class));
    }

    @Test
    void babiesOfWildParentsOrWithoutAPlayerStayWild() {
        RabbitEntity tamed = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        RabbitEntity wild = spawn(world, EntityType.RABBIT, 2, 0);
        // Two wild parents give a wild baby, and so does breeding without a player, even when both
        // parents are tamed.
        assertTrue(data(breed(wild, wild, steve)).isOwner(""));
        assertTrue(data(breed(tamed, tamed, null)).isOwner(""));

        FoxEntity fox = spawn(world, EntityType.FOX, 2, 0);
        // With vanillaFox on, a cub of wild fox parents is still owned by the breeding player, and
        // it starts sitting.
        TestGame.withConfig(MainConfig.MAIN.vanillaFox, true, () -> {
            FoxEntity cub = breed(fox, fox, steve);
            assertTrue(data(cub).isOwner(steve));
            assertTrue(cub.isSitting());
        });
    }

    @Test
    void aTamedPetJoiningTheWorldGetsItsPetGoalsAgain() {
        RabbitEntity rabbit = EntityType.RABBIT.create(world);
        // Setting the owner on a rabbit that is not yet in the world leaves its goals as they
        // were; only addEntity swaps the panic goal for pet goals.
        data(rabbit).setOwner(alex);
        assertTrue(has(rabbit.field_70714_bg.getGoals(), PanicGoal.class));
        world.addEntity(rabbit);
        assertFalse(has(rabbit.field_70714_bg.getGoals(), PanicGoal.class));
        assertTrue(has(rabbit.field_70714_bg.getGoals(), ModFollowGoal.class));
    }

    @Test
    void ownerAndStateSurviveSaving() {
        RabbitEntity rabbit = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        // One click moves the state from STOPPED to WANDERING. The loaded WANDERING therefore
        // shows the state was saved, not just reset to the taming default.
        click(alex, rabbit);
        RabbitEntity loaded = EntityType.RABBIT.create(world);
        loaded.load(rabbit.save());
        assertTrue(data(loaded).isOwner(alex));
        assertEquals(EPosition.WANDERING, data(loaded).getState());
    }

    @Test
    void oldDataWithAStopFlagReadsAsStoppedOrFollowing() {
        // Data in the older layout has a "stop" flag. Whatever the stored state number (here 2),
        // true must read as STOPPED and false as FOLLOWING; the owner is kept as the UUID string.
        for (boolean stop : new boolean[]{true, false}) {
            CompoundNBT old = new CompoundNBT();
            old.func_74778_a("owner", alex.func_110124_au().toString());
            old.putBoolean("stop", stop);
            old.func_74768_a("state", 2);
            CompoundNBT caps = new CompoundNBT();
            caps.func_218657_a("rabbit_tamer:tame_data", old);
            CompoundNBT saved = new CompoundNBT();
            // The nesting, ForgeCaps then "rabbit_tamer:tame_data" then the fields, follows the
            // layout that save writes (ModSetupTest checks the same keys).
            saved.func_218657_a("ForgeCaps", caps);
            RabbitEntity rabbit = EntityType.RABBIT.create(world);
            rabbit.load(saved);
            assertEquals(stop ? EPosition.STOPPED : EPosition.FOLLOWING, data(rabbit).getState());
            assertTrue(data(rabbit).isOwner(alex));
        }
    }
}
