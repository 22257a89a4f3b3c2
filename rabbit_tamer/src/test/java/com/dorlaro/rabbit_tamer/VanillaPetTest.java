/*
 * Checks how the mod takes over animals the game tames itself. tamedByTheGame sets the owner and
 * then posts AnimalTameEvent, and the tests check the pet capability, the wolf's goal list, the
 * state each owner click leads to, and which items or situations are left to vanilla. JUnit makes
 * a new instance for each test, so every test has its own world and a player standing at the
 * origin.
 */
package com.dorlaro.rabbit_tamer;

import static com.dorlaro.rabbit_tamer.TestGame.click;
import static com.dorlaro.rabbit_tamer.TestGame.data;
import static com.dorlaro.rabbit_tamer.TestGame.has;
import static com.dorlaro.rabbit_tamer.TestGame.hold;
import static com.dorlaro.rabbit_tamer.TestGame.player;
import static com.dorlaro.rabbit_tamer.TestGame.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.EPet;
import com.dorlaro.rabbit_tamer.Util.Events.ModEvents;
import com.dorlaro.rabbit_tamer.Util.Goals.VanillaExtendedFollowGoal;
import com.dorlaro.rabbit_tamer.Util.MainConfig;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import org.junit.jupiter.api.Test;

class VanillaPetTest {
    private final ServerWorld world = new ServerWorld();
    private final ServerPlayerEntity alex = player(world, "Alex");

    /**
     * The game tames the animal, then posts AnimalTameEvent.
     */
    private <T extends TameableEntity> T tamedByTheGame(EntityType<T> type, double x) {
        T pet = spawn(world, type, x, 0);
        pet.setOwner(alex);
        // The owner is set before posting, so the event's handlers already see the pet as owned by
        // the player.
        MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(pet, alex));
        return pet;
    }

    @Test
    void vanillaTamingIsExtendedWithAWanderingState() {
        WolfEntity wolf = tamedByTheGame(EntityType.WOLF, 2);
        assertTrue(data(wolf).isOwner(alex));
        assertEquals(EPosition.STOPPED, data(wolf).getState());
        assertTrue(has(wolf.field_70714_bg.getGoals(), VanillaExtendedFollowGoal.class));
        // An exact class check, since has() would also count any subclass of FollowOwnerGoal; the
        // vanilla follow goal itself must be gone.
        assertFalse(wolf.field_70714_bg.getGoals().stream().anyMatch(g -> g.getClass() == FollowOwnerGoal.class));

        // Clicks cycle STOPPED, WANDERING, FOLLOWING and back to STOPPED; only the click into
        // FOLLOWING is cancelled, so the other two still reach the game's own handling.
        assertFalse(click(alex, wolf).isCanceled());
        assertEquals(EPosition.WANDERING, data(wolf).getState());
        assertTrue(click(alex, wolf).isCanceled());
        assertEquals(EPosition.FOLLOWING, data(wolf).getState());
        assertFalse(click(alex, wolf).isCanceled());
        assertEquals(EPosition.STOPPED, data(wolf).getState());

        // With an item that vanillaBlockedItems reports for wolves, the click is left to the game
        // and the state stays STOPPED.
        hold(alex, Items.field_151076_bf, 1);
        click(alex, wolf);
        assertEquals(EPosition.STOPPED, data(wolf).getState());
    }

    @Test
    void aWanderingPetDoesNotFollowUnlessItsKindIsDisabled() {
        // Spawned at x = 20 with the player at x = 0, so a follow step shows as x dropping below
        // 20, while a wandering pet stays put for the tick.
        WolfEntity wolf = tamedByTheGame(EntityType.WOLF, 20);
        click(alex, wolf);
        assertEquals(EPosition.WANDERING, data(wolf).getState());
        world.tick();
        assertEquals(20, wolf.func_226277_ct_());

        // The enabled list is indexed by EPet ordinal; with wolves off, the wandering wolf moves
        // on the next tick and a newly tamed wolf gets an empty owner and no extended goal.
        TestGame.withConfig(MainConfig.MAIN.enabled.get(EPet.WOLF.ordinal()), false, () -> {
            world.tick();
            assertTrue(wolf.func_226277_ct_() < 20);
            WolfEntity other = tamedByTheGame(EntityType.WOLF, 20);
            assertTrue(data(other).isOwner(""));
            assertFalse(has(other.field_70714_bg.getGoals(), VanillaExtendedFollowGoal.class));
        });
    }

    @Test
    void itemsAndStatesLeftToTheGame() {
        WolfEntity wolf = tamedByTheGame(EntityType.WOLF, 2);
        ParrotEntity parrot = tamedByTheGame(EntityType.PARROT, 2);
        ItemStack empty = ItemStack.field_190927_a;
        assertFalse(EPet.WOLF.vanillaBlockedItems(alex, empty, EPet.WOLF, wolf));
        assertTrue(EPet.WOLF.vanillaBlockedItems(alex, new ItemStack(Items.RED_DYE), EPet.WOLF, wolf));
        assertTrue(EPet.WOLF.vanillaBlockedItems(alex, new ItemStack(Items.field_151076_bf), EPet.WOLF, wolf));
        assertTrue(EPet.WOLF.vanillaBlockedItems(alex, new ItemStack(Items.field_151057_cb), EPet.WOLF, wolf));
        assertFalse(EPet.PARROT.vanillaBlockedItems(alex, new ItemStack(Items.RED_DYE), EPet.PARROT, parrot));
        assertTrue(EPet.PARROT.vanillaBlockedItems(alex, new ItemStack(Items.field_151106_aX), EPet.PARROT, parrot));
        // A leash blocks even an empty hand for the wolf, and moving the parrot up to height 3
        // does the same for it.
        wolf.setLeashHolder(alex);
        assertTrue(EPet.WOLF.vanillaBlockedItems(alex, empty, EPet.WOLF, wolf));
        parrot.setPosition(2, 3, 0);
        assertTrue(EPet.PARROT.vanillaBlockedItems(alex, empty, EPet.PARROT, parrot));

        // The wolf sits first, so these transitions are the ones for a sitting pet.
        wolf.setOrderedToSit(true);
        assertEquals(EPosition.WANDERING, ModEvents.nextState(EPosition.FOLLOWING, alex, wolf));
        assertEquals(EPosition.STOPPED, ModEvents.nextStateDolphin(EPosition.FOLLOWING, alex, wolf));
        assertEquals(EPosition.WANDERING, ModEvents.nextStateDolphin(EPosition.STOPPED, alex, wolf));
    }
}
