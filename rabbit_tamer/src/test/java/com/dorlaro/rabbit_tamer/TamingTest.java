/*
 * Tests taming and owner clicks from the player's side. A click with the pet's tame item consumes
 * one item, sets the owner, swaps wild goals for pet goals and leaves the pet STOPPED. Wrong
 * items, disabled kinds or vanillaFox, and failed multiple-item rolls leave it wild. Once a pet is
 * tamed, the owner's plain clicks cycle the state STOPPED, WANDERING, FOLLOWING, and sneaking
 * clicks run the kind's action. Inverted kinds swap the two clicks, and other players' clicks do
 * nothing. TestGame.tamed gives a tamed pet for most tests, so only the first builds one by hand.
 */
package com.dorlaro.rabbit_tamer;

import static com.dorlaro.rabbit_tamer.TestGame.click;
import static com.dorlaro.rabbit_tamer.TestGame.data;
import static com.dorlaro.rabbit_tamer.TestGame.has;
import static com.dorlaro.rabbit_tamer.TestGame.hold;
import static com.dorlaro.rabbit_tamer.TestGame.lastMessage;
import static com.dorlaro.rabbit_tamer.TestGame.player;
import static com.dorlaro.rabbit_tamer.TestGame.spawn;
import static com.dorlaro.rabbit_tamer.TestGame.tamed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.EPet;
import com.dorlaro.rabbit_tamer.Util.Goals.Aggressive.FoxBiteGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.Aggressive.ModOwnerHurtByTargetGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.ModDolphinSittingGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.ModFollowGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.ModNoRunAway;
import com.dorlaro.rabbit_tamer.Util.Goals.ModRiderGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.ModSittingGoal;
import com.dorlaro.rabbit_tamer.Util.MainConfig;
import com.dorlaro.rabbit_tamer.Util.ModHelper;
import com.dorlaro.rabbit_tamer.Util.Reference;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreatheAirGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.play.server.SSetPassengersPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class TamingTest {
    private final ServerWorld world = new ServerWorld();
    private final ServerPlayerEntity alex = player(world, "Alex");

    @Test
    void ownerClickWithTheTameItemTamesAWildPet() {
        FoxEntity fox = spawn(world, EntityType.FOX, 2, 0);
        // The stack starts at 3; a successful taming takes exactly one, leaving 2.
        ItemStack chicken = hold(alex, Items.field_151076_bf, 3);
        PlayerInteractEvent.EntityInteract event = click(alex, fox);

        assertEquals(Reference.colorCode + "Fox" + Reference.colorCode + " is now tamed!", lastMessage(alex));
        assertEquals(2, chicken.getCount());
        assertEquals(alex.func_110124_au().toString(), data(fox).getOwnerID());
        List<Goal> goals = fox.field_70714_bg.getGoals();
        // Taming removes panic, avoid and melee goals, keeps random looking, empties the target
        // goals and adds sitting, following and no-run-away goals.
        assertFalse(has(goals, PanicGoal.class) || has(goals, AvoidEntityGoal.class) || has(goals, MeleeAttackGoal.class));
        assertTrue(has(goals, LookRandomlyGoal.class));
        assertTrue(fox.field_70715_bh.getGoals().isEmpty());
        assertTrue(has(goals, ModSittingGoal.class) && has(goals, ModFollowGoal.class) && has(goals, ModNoRunAway.class));
        assertTrue(fox.isSitting());
        assertEquals(EPosition.STOPPED, data(fox).getState());
        assertTrue(event.isCanceled());
        // The event is canceled with SUCCESS, so the click counts as handled and no other
        // interaction runs.
        assertEquals(ActionResultType.SUCCESS, event.getCancellationResult());
    }

    @Test
    void eachKindIsTamedInItsOwnWay() {
        OcelotEntity ocelot = tamed(alex, EntityType.OCELOT, Items.field_151076_bf);
        // Taming sets the ocelot to trusting.
        assertTrue(ocelot.isTrusting());

        PolarBearEntity bear = spawn(world, EntityType.POLAR_BEAR, 2, 0);
        bear.hurt(new DamageSource("player", alex), 1);
        // The bear is hit and then given alex as target. Taming must clear both its last attacker
        // and its target, and give it the rider goal.
        bear.func_70624_b(alex);
        hold(alex, Items.field_196086_aW, 1);
        click(alex, bear);
        assertNull(bear.func_70643_av());
        assertNull(bear.getTarget());
        assertTrue(has(bear.field_70714_bg.getGoals(), ModRiderGoal.class));

        DolphinEntity dolphin = tamed(alex, EntityType.DOLPHIN, Items.field_196088_aY);
        // The dolphin becomes persistent and gets the rider, dolphin sitting and breathe-air goals
        // but no follow goal, seven goals in all.
        assertTrue(dolphin.isPersistent());
        List<Goal> goals = dolphin.field_70714_bg.getGoals();
        assertTrue(has(goals, ModRiderGoal.class) && has(goals, ModDolphinSittingGoal.class) && has(goals, BreatheAirGoal.class));
        assertFalse(has(goals, ModFollowGoal.class));
        assertEquals(7, goals.size());

        // The owner-hurt target goal and the bite goal are added only when aggressiveFox is on at
        // taming.
        TestGame.withConfig(MainConfig.MAIN.aggressiveFox, true, () -> {
            List<Goal> foxGoals = tamed(alex, EntityType.FOX, Items.field_151076_bf).field_70714_bg.getGoals();
            assertTrue(has(foxGoals, ModOwnerHurtByTargetGoal.class) && has(foxGoals, FoxBiteGoal.class));
        });
    }

    @Test
    void tamingRulesAndMessages() {
        RabbitEntity rabbit = spawn(world, EntityType.RABBIT, 2, 0);
        hold(alex, Items.field_151076_bf, 1);
        click(alex, rabbit);
        // The wrong item for a rabbit gets a hint naming the right one, shown as "Wheat".
        assertEquals(Reference.colorCode + "Tamable with Wheat", lastMessage(alex));

        ItemStack carrot = hold(alex, Items.field_151172_bF, 1);
        // Unlike the first item, this one gets no hint; the click is not canceled, nothing is
        // consumed and no message is added.
        int messages = alex.messages.size();
        assertFalse(click(alex, rabbit).isCanceled());
        assertEquals(messages, alex.messages.size());
        assertEquals(1, carrot.getCount());

        ItemStack wheat = hold(alex, Items.field_151015_O, 2);
        TestGame.withConfig(MainConfig.MAIN.multipleItems, true, () -> {
            // A roll that always returns 1 makes the multiple-items check fail. One of the 2 items
            // is used up, "More food required!" is shown and the rabbit stays wild.
            ModHelper.rand = new Random() {
                @Override
                public int nextInt(int bound) {
                    return 1;
                }
            };
            try {
                assertTrue(click(alex, rabbit).isCanceled());
            } finally {
                // ModHelper.rand is static, so it is reset in finally to keep the fixed roll from
                // reaching other tests.
                ModHelper.rand = new Random();
            }
        });
        assertEquals(Reference.colorCode + "More food required!", lastMessage(alex));
        assertEquals(1, wheat.getCount());
        assertTrue(data(rabbit).isOwner(""));

        // In creative mode, taming succeeds without using an item; the count stays 1.
        // multipleItems is off again here, so one click is enough.
        alex.setCreative(true);
        click(alex, rabbit);
        assertEquals(1, wheat.getCount());
        assertTrue(data(rabbit).isOwner(alex));
    }

    @Test
    void vanillaFoxAndDisabledPetsAreNotTamed() {
        FoxEntity fox = spawn(world, EntityType.FOX, 2, 0);
        hold(alex, Items.field_151076_bf, 1);
        // With vanillaFox on, the mod leaves fox clicks to the game, so the fox stays wild.
        TestGame.withConfig(MainConfig.MAIN.vanillaFox, true, () -> click(alex, fox));
        assertTrue(data(fox).isOwner(""));

        // Enabled flags are read by ordinal. With FOX turned off, the click is not handled and the
        // fox stays wild.
        TestGame.withConfig(MainConfig.MAIN.enabled.get(EPet.FOX.ordinal()), false, () -> {
            assertFalse(click(alex, fox).isCanceled());
            assertTrue(data(fox).isOwner(""));
        });
    }

    @Test
    void ownerClicksCycleTheStateAndSneakingClicksRunTheAction() {
        RabbitEntity rabbit = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        click(alex, rabbit);
        // Each owner click moves one step through the cycle and reports the new state; from
        // WANDERING come FOLLOWING and then STOPPED again.
        assertEquals(Reference.colorCode + "Rabbit" + Reference.colorCode + " is now wandering!", lastMessage(alex));
        click(alex, rabbit);
        assertEquals(EPosition.FOLLOWING, data(rabbit).getState());
        click(alex, rabbit);
        assertEquals(EPosition.STOPPED, data(rabbit).getState());

        alex.setSneaking(true);
        click(alex, rabbit);
        assertEquals(alex.func_184188_bt().get(0), rabbit);
        // The rabbit's sneaking action is to ride on the owner. A passengers packet is sent to the
        // owner's connection, and a second sneaking click takes the rabbit off without changing
        // its state.
        assertEquals(rabbit, ((SSetPassengersPacket) alex.field_71135_a.sent.get(0)).passengers.get(0));
        click(alex, rabbit);
        assertTrue(alex.func_184188_bt().isEmpty());
        assertEquals(EPosition.STOPPED, data(rabbit).getState());

        ServerPlayerEntity steve = player(world, "Steve");
        click(steve, rabbit);
        steve.setSneaking(true);
        click(steve, rabbit);
        // Plain and sneaking clicks by a non-owner send no message, mount nothing and leave the
        // state unchanged.
        assertTrue(steve.messages.isEmpty() && steve.func_184188_bt().isEmpty());
        assertEquals(EPosition.STOPPED, data(rabbit).getState());
    }

    @Test
    void sneakingClickActionsOfTheOtherPets() {
        alex.setSneaking(true);
        FoxEntity fox = tamed(alex, EntityType.FOX, Items.field_151076_bf);
        ItemStack held = new ItemStack(Items.field_151015_O);
        fox.func_184201_a(EquipmentSlotType.MAINHAND, held);
        // The fox's sneaking action drops the item in its main hand into the world and empties the
        // hand.
        click(alex, fox);
        assertEquals(held, world.droppedItems.get(0));
        assertTrue(fox.func_184586_b(Hand.MAIN_HAND).func_190926_b());

        PolarBearEntity bear = tamed(alex, EntityType.POLAR_BEAR, Items.field_196086_aW);
        // The bear's sneaking action flips its func_189793_df flag, on with one click and off with
        // the next.
        click(alex, bear);
        assertTrue(bear.func_189793_df());
        click(alex, bear);
        assertFalse(bear.func_189793_df());

        PandaEntity panda = tamed(alex, EntityType.PANDA, Items.field_151015_O);
        click(alex, panda);
        // The panda's sneaking action starts it rolling. Holding the item given below, the click
        // is not handled and the panda does not roll.
        assertTrue(panda.isRolling());

        hold(alex, Items.field_222068_kQ, 1);
        PandaEntity other = tamed(alex, EntityType.PANDA, Items.field_151015_O);
        assertFalse(click(alex, other).isCanceled());
        assertFalse(other.isRolling());
    }

    @Test
    void invertedPetsSwapTheTwoClicks() {
        DolphinEntity dolphin = tamed(alex, EntityType.DOLPHIN, Items.field_196088_aY);
        click(alex, dolphin);
        // The dolphin is inverted: a plain click runs its action, mounting alex, and leaves the
        // state alone, while sneaking clicks cycle the state.
        assertEquals(alex, dolphin.func_184188_bt().get(0));
        assertEquals(EPosition.STOPPED, data(dolphin).getState());
        alex.setSneaking(true);
        click(alex, dolphin);
        assertEquals(EPosition.WANDERING, data(dolphin).getState());
        click(alex, dolphin);
        assertEquals(EPosition.STOPPED, data(dolphin).getState());

        alex.setSneaking(false);
        PigEntity pig = tamed(alex, EntityType.PIG, Items.field_151015_O);
        click(alex, pig);
        // The pig is inverted too, so a plain click leaves it STOPPED.
        assertEquals(EPosition.STOPPED, data(pig).getState());
    }
}
