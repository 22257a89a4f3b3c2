/*
 * Tests what tamed pets do on each tick and when fighting: holding still or moving according to
 * state, following and teleporting to the owner, steering a ridden dolphin, an aggressive fox
 * choosing targets, and echo location making entities glow. Each test gets a fresh world and owner
 * through the instance fields. Pets come from TestGame.tamed, which leaves them STOPPED, as the
 * click-cycle tests show.
 */
package com.dorlaro.rabbit_tamer;

import static com.dorlaro.rabbit_tamer.TestGame.click;
import static com.dorlaro.rabbit_tamer.TestGame.data;
import static com.dorlaro.rabbit_tamer.TestGame.player;
import static com.dorlaro.rabbit_tamer.TestGame.spawn;
import static com.dorlaro.rabbit_tamer.TestGame.tamed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.MainConfig;
import com.dorlaro.rabbit_tamer.Util.ModHelper;

import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class BehaviourTest {
    private final ServerWorld world = new ServerWorld();
    private final ServerPlayerEntity alex = player(world, "Alex");

    /**
     * Tames a rabbit for alex, moves it to x on the axis and sets FOLLOWING directly through the
     * pet data, which skips the click cycle.
     */
    private RabbitEntity followingRabbit(double x) {
        RabbitEntity rabbit = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        rabbit.setPosition(x, 0, 0);
        data(rabbit).setState(EPosition.FOLLOWING);
        return rabbit;
    }

    @Test
    void aStoppedPetHoldsStillAndAFollowingOneComesWithinReach() {
        RabbitEntity stopped = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        // Even with a navigation order toward x 8, the STOPPED rabbit must still be at x 3 after a
        // tick.
        stopped.func_70661_as().func_75492_a(8, 0, 0, 1);
        world.tick();
        assertEquals(3, stopped.func_226277_ct_());

        RabbitEntity wandering = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        data(wandering).setState(EPosition.WANDERING);
        // The random owner id matches no player in the world. With WANDERING set, the same
        // navigation order is free to move the rabbit past x 3.
        data(wandering).setOwnerID(UUID.randomUUID().toString());
        wandering.func_70661_as().func_75492_a(8, 0, 0, 1);
        world.tick();
        assertTrue(wandering.func_226277_ct_() > 3);

        RabbitEntity rabbit = followingRabbit(11);
        for (int i = 0; i < 40; i++) world.tick();
        // func_70068_e gives squared distances: 6.25 is 2.5 squared and 1 is 1 squared. Starting
        // 11 blocks out, the rabbit must end between 1 and 2.5 blocks from alex after 40 ticks:
        // close, but not on top of him.
        assertTrue(rabbit.func_70068_e(alex) < 6.25 && rabbit.func_70068_e(alex) > 1);
    }

    @Test
    void aFollowingPetTeleportsBesideItsOwnerFrom12BlocksButNotOntoLeaves() {
        RabbitEntity rabbit = followingRabbit(20);
        // The fixed seed makes the chosen spot repeatable. At 20 blocks the rabbit is past the
        // 12-block threshold, so one tick must bring it within 5 blocks (25 is 5 squared) and keep
        // it at ground height 0.
        rabbit.func_70681_au().setSeed(1);
        world.tick();
        assertTrue(rabbit.func_70068_e(alex) < 25);
        assertEquals(0, rabbit.getY());

        for (int x = -3; x <= 3; x++) {
            // Leaves fill a 7 by 7 square below the owner, x and z from -3 to 3 at y -1. A second
            // rabbit with the same seed must then stay near x 20, so it may not teleport onto
            // them.
            for (int z = -3; z <= 3; z++) world.setBlock(new BlockPos(x, -1, z), Blocks.OAK_LEAVES);
        }
        RabbitEntity other = followingRabbit(20);
        other.func_70681_au().setSeed(1);
        world.tick();
        assertTrue(other.func_226277_ct_() > 19);
    }

    @Test
    void aRiddenDolphinSwimsWhereItsRiderLooks() {
        DolphinEntity dolphin = tamed(alex, EntityType.DOLPHIN, Items.field_196088_aY);
        dolphin.setPosition(0, 0, 0);
        click(alex, dolphin);
        alex.func_70012_b(0, 1, 0, 0, 0);
        // The dolphin is expected to move 0.5 on the asserted axis in one tick and carry its rider
        // with it. Setting the field back to 0 must leave the dolphin where it stopped.
        alex.field_191988_bg = 1;
        world.tick();
        assertEquals(0.5, dolphin.func_226281_cx_(), 1e-9);
        assertEquals(dolphin.func_226281_cx_(), alex.func_226281_cx_(), 1e-9);
        alex.field_191988_bg = 0;
        world.tick();
        assertEquals(0.5, dolphin.func_226281_cx_(), 1e-9);
    }

    @Test
    void anAggressiveFoxBitesWhoeverHurtsItsOwnerAndWhatItsOwnerAttacks() {
        FoxEntity[] tamed = new FoxEntity[1];
        // The array lets the lambda hand the fox back out. Taming has to happen while
        // aggressiveFox is on, since TamingTest shows the bite and owner-hurt goals being added at
        // taming.
        TestGame.withConfig(MainConfig.MAIN.aggressiveFox, true, () -> tamed[0] = tamed(alex, EntityType.FOX, Items.field_151076_bf));
        FoxEntity fox = tamed[0];
        click(alex, fox);
        fox.func_213502_u(true);
        ZombieEntity zombie = spawn(world, EntityType.ZOMBIE, 3.5, 0);
        world.tick();
        // A zombie 3.5 blocks away is not a target on its own account; the fox turns on it only
        // once it hurts the owner.
        assertNull(fox.getTarget());

        alex.hurt(new DamageSource("mob", zombie), 2);
        world.tick();
        assertEquals(zombie, fox.getTarget());
        // After one tick the fox has bitten: the zombie is at 8 health, the bite sound was played
        // and the fox's pose flag is cleared.
        assertEquals(8, zombie.getHealth());
        assertTrue(world.playedSounds.contains(SoundEvents.field_219632_dv));
        assertFalse(fox.getPoseFlag());

        PigEntity pig = spawn(world, EntityType.PIG, 4, 0);
        // When the owner attacks the pig, the fox's target switches from the zombie to the pig.
        pig.hurt(new DamageSource("player", alex), 1);
        world.tick();
        assertEquals(pig, fox.getTarget());
    }

    @Test
    void echoLocationMakesLivingEntitiesAroundTheAnimalGlow() {
        RabbitEntity rabbit = spawn(world, EntityType.RABBIT, 0, 0);
        // The zombie at 7 blocks is inside the reach and the pig at 12 is outside. The animal
        // itself glows for 100 ticks, but the player who triggered the echo does not.
        ZombieEntity near = spawn(world, EntityType.ZOMBIE, 7, 0);
        PigEntity far = spawn(world, EntityType.PIG, 12, 0);
        ModHelper.echoLocate(alex, rabbit);
        assertEquals(100, near.getEffect(Effects.field_188423_x).getDuration());
        assertEquals(100, rabbit.getEffect(Effects.field_188423_x).getDuration());
        assertNull(alex.getEffect(Effects.field_188423_x));
        assertNull(far.getEffect(Effects.field_188423_x));
        assertTrue(world.playedSounds.contains(SoundEvents.field_187740_w));
    }
}
