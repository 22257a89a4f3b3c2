/*
 * Tests the damage rule for tamed pets. hit deals 3 damage from a "player" source and returns
 * hurt's result, which is false when the mod blocks the hit.
 */
package com.dorlaro.rabbit_tamer;

import static com.dorlaro.rabbit_tamer.TestGame.click;
import static com.dorlaro.rabbit_tamer.TestGame.player;
import static com.dorlaro.rabbit_tamer.TestGame.spawn;
import static com.dorlaro.rabbit_tamer.TestGame.tamed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.rabbit_tamer.Util.MainConfig;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import org.junit.jupiter.api.Test;

class ProtectionTest {
    private final ServerWorld world = new ServerWorld();
    private final ServerPlayerEntity alex = player(world, "Alex");
    private final ServerPlayerEntity steve = player(world, "Steve");

    private static boolean hit(LivingEntity target, LivingEntity attacker) {
        return target.hurt(new DamageSource("player", attacker), 3);
    }

    @Test
    void onlyTheOwnerHurtsATamedPet() {
        RabbitEntity rabbit = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        assertFalse(hit(rabbit, steve));
        // Steve's blocked hit leaves health at 10; alex's 3 damage then brings it to 7.
        assertEquals(10, rabbit.getHealth());
        assertTrue(hit(rabbit, alex));
        assertEquals(7, rabbit.getHealth());
    }

    @Test
    void protectionBranches() {
        RabbitEntity rabbit = tamed(alex, EntityType.RABBIT, Items.field_151015_O);
        // A damage source other than "player" goes through, even when its entity is not the owner.
        assertTrue(rabbit.hurt(new DamageSource("outOfWorld", steve), 1));
        alex.setSneaking(true);
        // After the sneaking click, which puts the rabbit on alex (TamingTest), even the owner's
        // hit is refused.
        click(alex, rabbit);
        assertFalse(hit(rabbit, alex));
        // With mobProtection off, a non-owner's hit lands.
        TestGame.withConfig(MainConfig.MAIN.mobProtection, false, () -> assertTrue(hit(rabbit, steve)));

        // This owner is built with the constructor rather than TestGame.player, and the test
        // expects even its own hit on its pet to be refused.
        ServerPlayerEntity away = new ServerPlayerEntity(world, "Away");
        RabbitEntity left = tamed(away, EntityType.RABBIT, Items.field_151015_O);
        assertFalse(hit(left, away));
    }

    @Test
    void unprotectedAnimalsTakeDamage() {
        // No protection for a wild rabbit, for a tamed pig, or for a wolf tamed through the game's
        // own AnimalTameEvent rather than by the mod.
        assertTrue(hit(spawn(world, EntityType.RABBIT, 2, 0), steve));
        assertTrue(hit(tamed(alex, EntityType.PIG, Items.field_151015_O), steve));
        WolfEntity wolf = spawn(world, EntityType.WOLF, 2, 0);
        MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(wolf, alex));
        assertTrue(hit(wolf, steve));
    }
}
