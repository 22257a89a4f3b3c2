/*
 * Server-side Forge handlers that make rabbits tamable. Each server rabbit gets a
 * RabbitCapabilityProvider. Right-clicking an untamed rabbit with Items.field_151015_O records the
 * player as owner, strips the flee goals by reflection and adds custom goals, and these goal
 * changes are redone whenever an owned rabbit joins a world. Owned rabbits ignore most damage, and
 * offspring of an owned parent go to the breeding player. The owner's later clicks cycle the
 * movement mode or, while sneaking, change riding.
 */
package com.dorlaro.rabbit_tamer.Util.Events;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.EPosition;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.IRabbitCapability;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Rabbit.RabbitCapabilityProvider;
import com.dorlaro.rabbit_tamer.Util.ModHelper;
import com.dorlaro.rabbit_tamer.Util.RabbitFollowGoal;
import com.dorlaro.rabbit_tamer.Util.RabbitNoRunAway;
import com.dorlaro.rabbit_tamer.Util.RabbitSittingGoal;

import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.play.server.SSetPassengersPacket;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(modid = "rabbit_tamer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents
{
    /**
     * Names the attached capability in saved entity data, so changing it loses existing tame data.
     */
    public static final ResourceLocation tameDataKey = new ResourceLocation("rabbit_tamer", "tame_data");

    @SubscribeEvent
    public static void attachCapabilityEvent(AttachCapabilitiesEvent<Entity> event)
    {
        World world = event.getObject().field_70170_p;
        // Only server-side rabbits get the capability, and the other handlers also check
        // ModHelper.isServer before reading it.
        if (ModHelper.isServer(world))
            if (event.getObject() instanceof RabbitEntity)
                event.addCapability(tameDataKey, new RabbitCapabilityProvider((RabbitEntity) event.getObject()));
    }

    @SubscribeEvent
    public static void rabbitAddedToWorld(EntityJoinWorldEvent event)
    {
        World world = event.getEntity().field_70170_p;
        if (ModHelper.isServer(world))
        {
            if (event.getEntity() instanceof RabbitEntity)
            {
                RabbitEntity rabbit = (RabbitEntity)event.getEntity();
                IRabbitCapability data = ModHelper.getData(rabbit);

                // AI goals are not part of saved entity data, so owned rabbits need them reapplied
                // each time they join a world, including after loading.
                if (!data.isOwner(""))
                {
                    removeRunAway(rabbit);
                    applyGoals(rabbit);
                }
            }
        }
    }

    @SubscribeEvent
    public static void entityHurt(LivingHurtEvent event)
    {
        World world = event.getEntity().field_70170_p;
        if (ModHelper.isServer(world))
        {
            if (event.getEntity() instanceof RabbitEntity)
            {
                RabbitEntity rabbit = (RabbitEntity)event.getEntity();
                IRabbitCapability data = ModHelper.getData(rabbit);

                // Only owned rabbits are protected, and "outOfWorld" damage is exempt so an owned
                // rabbit can still die in the void.
                if (!data.isOwner("") && !event.getSource().field_76373_n.equalsIgnoreCase("outOfWorld"))
                {
                    // A result that is not a player, including the null from an unparsable id,
                    // goes to the else branch, which cancels the damage.
                    Entity e = data.getOwner((ServerWorld)world);

                    if (e instanceof PlayerEntity)
                    {
                        // Damage passes only when the source's func_76346_g() is the owner and the
                        // two are not riding each other. A hit from any other source, or from the
                        // owner while mounted, is zeroed and cancelled.
                        if (event.getSource().func_76346_g() != e || ModHelper.isRidingOrBeingRiddenBy(e, rabbit))
                        {
                            event.setAmount(0.0f);
                            event.setCanceled(true);
                        }
                    }
                    else
                    {
                        event.setAmount(0.0f);
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void rabbitBaby(BabyEntitySpawnEvent event)
    {
        PlayerEntity player = event.getCausedByPlayer();
        // Breeding not caused by a player never passes ownership on.
        if (player == null) return;

        World world = player.field_70170_p;
        if (ModHelper.isServer(world))
        {
            if (event.getChild() instanceof RabbitEntity)
            {
                String ownerID = "";

                if (event.getParentA() instanceof RabbitEntity)
                {
                    IRabbitCapability data = ModHelper.getData(event.getParentA());
                    ownerID = data.getOwnerID();
                }

                if (ownerID.equals(""))
                {
                    IRabbitCapability data = ModHelper.getData(event.getParentB());
                    ownerID = data.getOwnerID();
                }

                // The child goes to the breeding player, not the parent's owner. If player Y
                // breeds a rabbit owned by X with an untamed one, the child belongs to Y.
                if (!ownerID.equals(""))
                {
                    IRabbitCapability data = ModHelper.getData(event.getChild());
                    data.setOwner(player);
                }
            }
        }
    }

    @SubscribeEvent
    public static void interactWithRabbit(PlayerInteractEvent.EntityInteract event)
    {
        World world = event.getEntity().field_70170_p;
        // EntityInteract fires once per hand, so limiting to the main hand keeps one click from
        // acting twice.
        if (event.getHand() == Hand.MAIN_HAND)
        {
            if (ModHelper.isServer(world))
            {
                if (event.getTarget() instanceof RabbitEntity)
                {
                    PlayerEntity p = event.getPlayer();
                    RabbitEntity rabbit = (RabbitEntity) event.getTarget();
                    IRabbitCapability data = ModHelper.getData(rabbit);
                    ItemStack stack = p.func_184586_b(Hand.MAIN_HAND);

                    if (data.isOwner(""))
                    {
                        // Taming uses one item from the held stack, then applies the same goal
                        // changes rabbitAddedToWorld makes on later joins. Any other item that is
                        // not a breeding item shows a hint naming the taming item, and breeding
                        // items stay silent so vanilla breeding goes on.
                        if (!stack.func_190926_b() && stack.func_77973_b() == Items.field_151015_O)
                        {
                            ModHelper.actionBarMessage(p, rabbit.func_145748_c_().getString() + " is now tamed!");
                            stack.func_190918_g(1);
                            data.setOwner(p);
                            removeRunAway(rabbit);
                            applyGoals(rabbit);
                        }
                        else if (!ModHelper.isBreedingItem(stack))
                            ModHelper.actionBarMessage(p, "Tamable with " + (new ItemStack(Items.field_151015_O).func_200301_q().getString()));
                    }
                    else if (data.isOwner(p))
                    {
                        // Breeding items are left to vanilla. Clicks from players other than the
                        // owner do nothing here.
                        if (!ModHelper.isBreedingItem(stack))
                        {
                            // func_225608_bj_() on the player selects the riding branch. Otherwise
                            // the click cycles the movement mode.
                            if (p.func_225608_bj_())
                            {
                                // When the two already ride together, only func_233575_bb_ is
                                // called. Otherwise it is followed by func_184205_a(p, true).
                                // Either way a SSetPassengersPacket built from p is sent to p.
                                if (ModHelper.isRidingOrBeingRiddenBy(p, rabbit))
                                {
                                    rabbit.func_233575_bb_();
                                    ((ServerPlayerEntity)p).field_71135_a.func_147359_a(new SSetPassengersPacket(p));
                                }
                                else
                                {
                                    rabbit.func_233575_bb_();
                                    rabbit.func_184205_a(p, true);
                                    ((ServerPlayerEntity)p).field_71135_a.func_147359_a(new SSetPassengersPacket(p));
                                }
                            }
                            else
                            {
                                // The cycle runs STOPPED, WANDERING, FOLLOWING and back to
                                // STOPPED, and nextState also sends the message.
                                data.setState(nextState(data.getState(), p, rabbit));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes every AvoidEntityGoal and PanicGoal by reading the selector's private set
     * field_220892_d through reflection. Any exception is swallowed, which leaves those goals in
     * place while taming still completes.
     */
    public static void removeRunAway(RabbitEntity rabbit)
    {
        // Strip the vanilla flee/panic goals from the private goal set
        try {
            Set<PrioritizedGoal> goals = ObfuscationReflectionHelper.getPrivateValue(GoalSelector.class, rabbit.field_70714_bg, "field_220892_d");
            goals.removeIf(g -> (g.func_220772_j() instanceof AvoidEntityGoal || g.func_220772_j() instanceof PanicGoal));
        } catch (Exception ignored) {}
    }

    /**
     * Returns the mode after current and tells the player: FOLLOWING returns STOPPED with an "is
     * now stopped!" message.
     */
    public static EPosition nextState(EPosition current, PlayerEntity p, RabbitEntity rabbit)
    {
        switch (current)
        {
            case STOPPED:
                ModHelper.actionBarMessage(p, rabbit.func_145748_c_().getString() + " is now wandering!");
                return EPosition.WANDERING;

            case FOLLOWING:
                ModHelper.actionBarMessage(p, rabbit.func_145748_c_().getString() + " is now stopped!");
                return EPosition.STOPPED;

            case WANDERING:
                ModHelper.actionBarMessage(p, rabbit.func_145748_c_().getString() + " is now following!");
                return EPosition.FOLLOWING;
        }

        // Reached only for a value not listed above, and no message is sent.
        return EPosition.STOPPED;
    }

    /**
     * Adds the three custom goals at priorities 1 to 3. A lower number wins in a goal selector, so
     * sitting outranks following, which outranks RabbitNoRunAway.
     */
    public static void applyGoals(RabbitEntity rabbit)
    {
        rabbit.field_70714_bg.func_75776_a(1, new RabbitSittingGoal(rabbit));
        rabbit.field_70714_bg.func_75776_a(2, new RabbitFollowGoal(rabbit, 2.0, 10.0f, 2.0f, false));

        rabbit.field_70714_bg.func_75776_a(3, new RabbitNoRunAway(rabbit, 2.0));

    }
}
