/*
 * Static helpers used by the pet hooks: action-bar messages, walking the chain of entities that
 * func_184188_bt returns, fetching pet capability data, mount toggling between players and animals
 * with a resync packet, an area effect around an animal, and small list and string utilities. The
 * mount helpers cast the player to ServerPlayerEntity, so they only work when called with a
 * server-side player.
 */
package com.dorlaro.rabbit_tamer.Util;

import com.dorlaro.rabbit_tamer.RabbitTamer;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.PetCapability;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SSetPassengersPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ModHelper {
    /**
     * A single shared box built from 16, 16, 16. echoLocate moves it to the animal's position on
     * each call with func_191194_a.
     */
    public static AxisAlignedBB batBox = AxisAlignedBB.func_241550_g_(16, 16, 16);
    public static Random rand = new Random();

    public static void actionBarMessage(PlayerEntity player, String text) {
        // text becomes the key of a TranslationTextComponent, so the strings TextHelper
        // concatenates are passed in as keys.
        player.func_146105_b( new TranslationTextComponent(text), true);
    }

    public static boolean isRidingOrBeingRiddenBy(Entity e, Entity entityIn) {
        // Depth-first: checks each entry of e.func_184188_bt() and then recurses into that entry's
        // own list, so a match at any depth returns true. An empty list gives false.
        for (Entity entity : e.func_184188_bt()) {
            if (entity.equals(entityIn)) {
                return true;
            }

            if (isRidingOrBeingRiddenBy(entity, entityIn)) {
                return true;
            }
        }

        return false;
    }

    public static IPetCapability getData(MobEntity animal)
    {
        // When the animal lacks the capability, a new PetCapability is returned that is not
        // attached to the animal, so changes made to it are not kept.
        return animal.getCapability(RabbitTamer.PET_CAPABILITY).orElse(new PetCapability());
    }

    public static boolean isServer(World world)
    {
        // A null world counts as not server.
        return world != null && !world.field_72995_K;
    }

    public static String concat(Object... o){
        StringBuilder b = new StringBuilder();
        for (Object o1 : o) {
            // No separator is added, and a null argument appends the text null.
            b.append(o1);
        }
        return b.toString();
    }

    public static void getOnAnimal(PlayerEntity p, MobEntity animal){
        // Toggle: if the player is already linked to the animal, only func_233575_bb_ runs;
        // otherwise func_184205_a(animal, true) follows it. Either way, a SSetPassengersPacket for
        // the animal goes to the player's connection, which throws ClassCastException unless p is
        // a ServerPlayerEntity.
        if (isRidingOrBeingRiddenBy(animal, p)){
            p.func_233575_bb_();
            ((ServerPlayerEntity)p).field_71135_a.func_147359_a(new SSetPassengersPacket(animal));
        } else{
            p.func_233575_bb_();
            p.func_184205_a(animal, true);
            ((ServerPlayerEntity)p).field_71135_a.func_147359_a(new SSetPassengersPacket(animal));
        }
    }

    public static void equipRabbitOnPlayer(PlayerEntity p, MobEntity animal){
        // The same toggle with the roles swapped: the animal is acted on, and the packet describes
        // the player.
        if (isRidingOrBeingRiddenBy(p, animal)){
            animal.func_233575_bb_();
            ((ServerPlayerEntity)p).field_71135_a.func_147359_a(new SSetPassengersPacket(p));
        } else{
            animal.func_233575_bb_();
            animal.func_184205_a(p, true);
            ((ServerPlayerEntity)p).field_71135_a.func_147359_a(new SSetPassengersPacket(p));
        }
    }

    public static void echoLocate(PlayerEntity p, MobEntity animal) {
        World w = animal.field_70170_p;
        // Runs only on the server. Every LivingEntity in the box around the animal, found with p
        // as the first argument, gets the effect for 100 ticks, and then the animal plays the
        // sound at 1, 1.
        if (isServer(w)) {
            List<Entity> entities = w.func_175674_a(p, batBox.func_191194_a(animal.func_213303_ch()), (e1) -> e1 instanceof LivingEntity);
            for (Entity e : entities) {
                ((LivingEntity) e).func_195064_c(new EffectInstance(Effects.field_188423_x, 100));
            }
            animal.func_184185_a(SoundEvents.field_187740_w, 1, 1);
        }
    }

    public static Entity getRider(MobEntity entity) {
        List<Entity> passengers = entity.func_184188_bt();
        // Returns the first entry, or null when there is none.
        if (passengers.isEmpty()) return null;
        return passengers.get(0);
    }

    /**
     * State change hook shared by the vanilla tameable pets.
     * @param state the new position state
     * @return true only for FOLLOWING, false for every other state
     */
    public static boolean vanillaStateChangeHook(MobEntity entity, EPosition state) {
        switch (state){
            case STOPPED:
            case WANDERING:
                return false;
            case FOLLOWING:
                return true;
            default:
                return false;
        }
    }

    public static <T> List<T> wrap(T... objects){
        // Returns a new mutable ArrayList sized to the argument count; calling it with no
        // arguments gives an empty list.
        List<T> list = new ArrayList<>(objects.length);
        for (T object : objects) {
            list.add(object);
        }
        return list;
    }
}
