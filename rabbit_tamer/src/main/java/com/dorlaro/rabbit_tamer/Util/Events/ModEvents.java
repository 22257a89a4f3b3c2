/*
 * Forge event handlers that give matching mobs pet data under one capability key, then manage
 * their ownership, goals and commanded state. Each mob is matched first against EPet values and
 * then against CustomMobs.mobs, and an empty owner string in the pet data marks a wild mob. Taming
 * with a held item, vanilla taming and breeding by a player store an owner and then swap wild
 * goals for pet goals. Joining a world repeats the goal swap for mobs that already have an owner,
 * and each of these paths removes goals before applying new ones. Owner clicks move the stored
 * EPosition through nextState or nextStateDolphin, and EPet entries push it to the mob with
 * changeState. Hurt events cancel damage to owned, protected pets.
 */
package com.dorlaro.rabbit_tamer.Util.Events;

import com.dorlaro.rabbit_tamer.Util.Customs.CustomMob;
import com.dorlaro.rabbit_tamer.Util.Customs.CustomMobs;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.IPetCapability;
import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.PetCapabilityProvider;
import com.dorlaro.rabbit_tamer.Util.EPet;
import com.dorlaro.rabbit_tamer.Util.Goals.Aggressive.FoxBiteGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.Aggressive.ModOwnerHurtByTargetGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.Aggressive.ModOwnerHurtTargetGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.GoalHolder;
import com.dorlaro.rabbit_tamer.Util.Goals.ModDolphinSittingGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.ModFollowGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.ModNoRunAway;
import com.dorlaro.rabbit_tamer.Util.Goals.ModRiderGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.ModSittingGoal;
import com.dorlaro.rabbit_tamer.Util.Goals.VanillaExtendedFollowGoal;
import com.dorlaro.rabbit_tamer.Util.MainConfig;
import com.dorlaro.rabbit_tamer.Util.ModHelper;
import com.dorlaro.rabbit_tamer.Util.TextHelper;

import java.util.Set;
import java.util.function.Function;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.BreatheAirGoal;
import net.minecraft.entity.ai.goal.FindWaterGoal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(modid = "rabbit_tamer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {
    /**
     * Single key used for the pet data of both EPet and CustomMob matches; each attach loop
     * returns after its first addCapability, so an entity gets at most one provider under this
     * key.
     */
    private static final ResourceLocation tameDataKey = new ResourceLocation("rabbit_tamer", "tame_data");
    /**
     * Attaches only when ModHelper.isServer is true for the entity's field_70170_p, so entities on
     * the other side carry no pet data. EPet entries are tested before CustomMobs.mobs and the
     * first match wins.
     */
    @SubscribeEvent
    public static void attachCapabilityEvent(AttachCapabilitiesEvent<Entity> event){
        World world = event.getObject().field_70170_p;
        if (ModHelper.isServer(world)){
            for (EPet pet: EPet.values()){
                if (pet.matchesAnimal(event.getObject())){
                    // The cast relies on matchesAnimal accepting only MobEntity instances; a match
                    // on any other entity would throw ClassCastException here.
                    event.addCapability(tameDataKey, new PetCapabilityProvider((MobEntity)event.getObject()));
                    return;
                }
            }
            for (CustomMob pet: CustomMobs.mobs){
                if (pet.matchesAnimal(event.getObject())){
                    event.addCapability(tameDataKey, new PetCapabilityProvider((MobEntity)event.getObject()));
                    return;
                }
            }
        }
    }
    
    /**
     * Initialises the goal system for the tamed mob
     * @param event join event
     */
    @SubscribeEvent
    public static void animalAddedToWorld(EntityJoinWorldEvent event){
        // Pet goals exist only in the mob's goal selectors, so whenever an owned mob joins a
        // world, including when it is loaded from save, its wild goals are stripped and its pet
        // goals added again. Mobs with an empty owner keep their normal goals.
        World world = event.getEntity().field_70170_p;
        if (ModHelper.isServer(world)){
            for (EPet pet: EPet.values()){
                if (pet.matchesAnimal(event.getEntity())){
                    MobEntity animal = (MobEntity) event.getEntity();
                    IPetCapability data = ModHelper.getData(animal);
                    if (!data.isOwner("")){
                        // Removal runs before adding, so goalPredicate is only tested against the
                        // wild goal set and never sees the pet goals added next.
                        removeWildGoals(pet, animal);
                        applyPetGoals(pet, animal);
                    }
                    // break only leaves the EPet loop, so the CustomMob loop below still checks
                    // the same entity; the custom loop instead returns on its first match.
                    break;
                }
            }
            for (CustomMob pet: CustomMobs.mobs){
                if (pet.matchesAnimal(event.getEntity())){
                    MobEntity animal = (MobEntity) event.getEntity();
                    IPetCapability data = ModHelper.getData(animal);
                    if (!data.isOwner("")){
                        removeCustomWildGoals(animal);
                        applyCustomPetGoals(animal);
                    }
                    return;
                }
            }
        }
    }
    
    /**
     * Protects tamed pets from damage not dealt by their owner
     * @param event hurt event
     */
    @SubscribeEvent
    public static void entityHurt(LivingHurtEvent event){
        // Active only with the mobProtection config on. For an owned, protected mob, damage whose
        // source field_76373_n equals "outOfWorld" in any case still goes through. Any other
        // damage is zeroed and cancelled unless the owner resolves to a PlayerEntity that is the
        // entity func_76346_g returns and neither of them rides the other.
        World world = event.getEntity().field_70170_p;
        if (ModHelper.isServer(world) && MainConfig.MAIN.mobProtection.get()){
            for (EPet pet: EPet.values()){
                if (pet.hasProtection && pet.matchesAnimal(event.getEntity())){
                    MobEntity animal = (MobEntity)event.getEntity();
                    IPetCapability data = ModHelper.getData(animal);
                    if (!data.isOwner("") && !event.getSource().field_76373_n.equalsIgnoreCase("outOfWorld")){
                        Entity e = data.getOwner((ServerWorld) world);
                        if (e instanceof PlayerEntity){
                            // Owner damage is also blocked while ModHelper.isRidingOrBeingRiddenBy
                            // holds; for example, an owner hitting a pet they are mounted on deals
                            // 0.
                            if (event.getSource().func_76346_g() != e || ModHelper.isRidingOrBeingRiddenBy(e, animal)){
                                // Setting the amount to 0 as well as cancelling means any listener
                                // that still receives the cancelled event sees no damage.
                                event.setAmount(0);
                                event.setCanceled(true);
                            }
                        }
                        else{
                            // When getOwner yields anything other than a PlayerEntity, null
                            // included, the pet takes no damage from any source except outOfWorld.
                            event.setAmount(0);
                            event.setCanceled(true);
                        }
                    }
                    // Same break and return split as in animalAddedToWorld, so CustomMob
                    // protection is still checked after an EPet match.
                    break;
                }
            }
            // CustomMob uses its protection field in place of hasProtection; the rules are
            // otherwise identical.
            for (CustomMob pet: CustomMobs.mobs){
                if (pet.protection && pet.matchesAnimal(event.getEntity())){
                    MobEntity animal = (MobEntity)event.getEntity();
                    IPetCapability data = ModHelper.getData(animal);
                    if (!data.isOwner("") && !event.getSource().field_76373_n.equalsIgnoreCase("outOfWorld")){
                        Entity e = data.getOwner((ServerWorld) world);
                        if (e instanceof PlayerEntity){
                            if (event.getSource().func_76346_g() != e || ModHelper.isRidingOrBeingRiddenBy(e, animal)){
                                event.setAmount(0);
                                event.setCanceled(true);
                            }
                        }
                        else{
                            event.setAmount(0);
                            event.setCanceled(true);
                        }
                    }
                    return;
                }
            }
        }
    }
    
    /**
     * Adds goals to baby mobs born from tamed pets
     * @param event baby event
     */
    @SubscribeEvent
    public static void animalBaby(BabyEntitySpawnEvent event){

    	// Only breeding attributed to a player is handled; without one the child stays wild. The
    	// isServer test uses the player's world.
    	PlayerEntity player = event.getCausedByPlayer();

    	if (player != null){
    		World world = player.field_70170_p;
    		if (ModHelper.isServer(world)){
    			for (EPet pet: EPet.values()){
    				if (pet.matchesAnimal(event.getChild())){
    					MobEntity child = event.getChild();

    					// With vanillaFox on, a bred fox is owned by the breeding player whatever
    					// its parents' ownership, and it starts STOPPED.
    					if (pet == EPet.FOX && MainConfig.MAIN.vanillaFox.get()){
    						IPetCapability data = ModHelper.getData(child);
        					data.setOwner(player);

        					removeWildGoals(pet, child);
                            applyPetGoals(pet, child);

                            pet.tame(child);
                            pet.changeState(child, EPosition.STOPPED);
    					}

    					else{
        					// The child is tamed only if a parent carries an owner ID. Parent A is
        					// read when it matches the same EPet; if it does not, or its ID is
        					// empty, parent B is read without a match check.
        					String ownerID = "";

        					if (pet.matchesAnimal(event.getParentA())){
        						IPetCapability data = ModHelper.getData(event.getParentA());
        						ownerID = data.getOwnerID();
        					}
        					if (ownerID.equals("")){
        						IPetCapability data = ModHelper.getData(event.getParentB());
        						ownerID = data.getOwnerID();
        					}

        					if (!ownerID.equals("")){
        						IPetCapability data = ModHelper.getData(child);
        						// The child is owned by the breeding player, not by the parent's
        						// owner ID, which only decides whether taming happens. Example:
        						// parents owned by one player and bred by another give a child
        						// owned by the breeder.
        						data.setOwner(player);

        						removeWildGoals(pet, child);
                                applyPetGoals(pet, child);

                                pet.tame(child);
                                // extendedVanilla children start FOLLOWING, other EPet children
                                // start STOPPED.
                                pet.changeState(child,  pet.extendedVanilla ? EPosition.FOLLOWING : EPosition.STOPPED);
        					}
    					}

    					break;
    				}
    			}
    			for (CustomMob pet: CustomMobs.mobs){
    				if (pet.matchesAnimal(event.getChild())){
    					MobEntity child = event.getChild();
    					String ownerID = "";

    					if (pet.matchesAnimal(event.getParentA())){
    						IPetCapability data = ModHelper.getData(event.getParentA());
    						ownerID = data.getOwnerID();
    					}
    					if (ownerID.equals("")){
    						IPetCapability data = ModHelper.getData(event.getParentB());
    						ownerID = data.getOwnerID();
    					}

    					// Custom children get an owner and pet goals, but unlike EPet children no
    					// tame or changeState call is made for them.
    					if (!ownerID.equals("")){
    						IPetCapability data = ModHelper.getData(child);
    						data.setOwner(player);

    						removeCustomWildGoals(child);
                            applyCustomPetGoals(child);
    					}

    					return;
    				}
    			}
    		}
    	}

    }
    
    /**
     * Adds goals to vanilla tamed mobs
     * @param event tame event
     */
    @SubscribeEvent
    public static void tameVanillaAnimal(AnimalTameEvent event){
        // Handles only EPet entries that are extendedVanilla and enabled, with no isServer test of
        // its own. It records the tamer as owner, swaps goals by removing before applying, and
        // applies STOPPED through changeState.
        for (EPet pet: EPet.values()){
            if (pet.extendedVanilla && pet.enabled() && pet.matchesAnimal(event.getAnimal())){
                PlayerEntity p = event.getTamer();
                AnimalEntity animal = event.getAnimal();
                IPetCapability data = ModHelper.getData(animal);
                data.setOwner(p);

                removeWildGoals(pet, animal);
                applyPetGoals(pet, animal);
                pet.changeState(animal, EPosition.STOPPED);
                return;
            }
        }
    }
    
    /**
     * Manages taming and commanding of tamed pets
     * @param event interact event
     */
    @SubscribeEvent
    public static void interactWithAnimal(PlayerInteractEvent.EntityInteract event){
        // Forge fires this event once for each hand, so the main-hand test stops one click from
        // being handled twice; only the server side acts.
        World world = event.getEntity().field_70170_p;
        if (event.getHand() == Hand.MAIN_HAND && ModHelper.isServer(world)){
            for (EPet pet : EPet.values()){
                if (pet.enabled() && pet.matchesAnimal(event.getTarget())){
                    PlayerEntity p = event.getPlayer();
                    MobEntity animal = (MobEntity)event.getTarget();
                    IPetCapability data = ModHelper.getData(animal);
                    ItemStack stack = p.func_184586_b(Hand.MAIN_HAND);

                    //wild pets
                    if (data.isOwner("")){
                        //vanilla fox
                        if (pet == EPet.FOX && MainConfig.MAIN.vanillaFox.get()){
                            //wild vanilla foxes cannot be tamed
                        }
                        else if (pet.isTameItem(stack)){
                            // With multipleItems on, nextInt(4) gives 0 for one value in four, so
                            // an attempt succeeds with probability 1/4. A failed attempt still
                            // uses up one item unless func_184812_l_ is true, and the event is
                            // cancelled so the click does nothing else.
                            if (MainConfig.MAIN.multipleItems.get() && ModHelper.rand.nextInt(4) != 0){
                                TextHelper.onTameFail(p);
                                if (!p.func_184812_l_()){
                                    stack.func_190918_g(1);
                                }
                                event.setCancellationResult(ActionResultType.SUCCESS);
                                event.setCanceled(true);
                                break;
                            }

                            TextHelper.onTameText(p, animal);
                            if (!p.func_184812_l_()){
                                stack.func_190918_g(1);
                            }
                            data.setOwner(p);

                            removeWildGoals(pet, animal);
                            applyPetGoals(pet, animal);

                            // tame and changeState run after the goal swap, so a newly tamed pet
                            // starts STOPPED. Cancelling with SUCCESS keeps the held item from
                            // also being used on the mob.
                            pet.tame(animal);
                            pet.changeState(animal, EPosition.STOPPED);
                            event.setCancellationResult(ActionResultType.SUCCESS);
                            event.setCanceled(true);
                            break;
                        }
                        else if (!pet.extendedVanilla){
                            // A wild mod pet clicked without its tame item shows a taming hint
                            // unless the item is blocked, and the event is left uncancelled. Wild
                            // extendedVanilla mobs are left alone so the game's own taming can
                            // handle them.
                            if (!pet.isBlockedItem(stack)){
                                TextHelper.onAttemptTame(p, pet);
                            }
                            break;
                        }
                        else{
                            break;
                        }
                    }

                    //tamed pet
                    if (data.isOwner(p)){
                        //requires the owner to be riding the pet
                        if (pet.requiresMount && !p.equals(ModHelper.getRider(animal))){
                            // With requiresMount, commands count only when the owner is the mob's
                            // rider according to ModHelper.getRider; any other click by the owner
                            // does nothing.
                            break;
                        }

                        //vanilla pets
                        if (pet.extendedVanilla){
                            // When vanillaBlockedItems returns true, the click is left to the
                            // game. Otherwise the state cycles through nextState, and the event is
                            // cancelled only when changeState returns true, so vanilla handling
                            // still runs when it returns false.
                            if (pet.vanillaBlockedItems(p, stack, pet, (TameableEntity) animal)){
                                break;
                            }
                            EPosition state = nextState(data.getState(), p, animal);
                            data.setState(state);
                            if (pet.changeState(animal, state)){
                                event.setCancellationResult(ActionResultType.SUCCESS);
                                event.setCanceled(true);
                            }
                            break;
                        }

                        //blocked items
                        if (pet.isBlockedItem(stack)){
                            break;
                        }

                        //mod pets
                        //sneaking
                        if (p.func_225608_bj_()){
                            // invertClick swaps the two gestures. Normally a plain click cycles
                            // the state and a func_225608_bj_ click calls shiftClick; with
                            // invertClick the func_225608_bj_ click cycles and the plain click
                            // calls shiftClick. DOLPHIN uses the two-state nextStateDolphin.
                            if (pet.invertClick){
                                EPosition state = pet == EPet.DOLPHIN ? nextStateDolphin(data.getState(), p, animal) : nextState(data.getState(), p, animal);
                                data.setState(state);
                                if (pet.changeState(animal, state)){
                                    event.setCancellationResult(ActionResultType.SUCCESS);
                                    event.setCanceled(true);
                                }
                                break;
                            }
                            // The event stays uncancelled after shiftClick, whatever shiftClick
                            // does.
                            pet.shiftClick(p, animal);
                        }
                        else{
                            if (pet.invertClick){
                                pet.shiftClick(p, animal);
                            }
                            else{
                                EPosition state = pet == EPet.DOLPHIN ? nextStateDolphin(data.getState(), p, animal) : nextState(data.getState(), p, animal);
                                data.setState(state);
                                if (pet.changeState(animal, state)){
                                    event.setCancellationResult(ActionResultType.SUCCESS);
                                    event.setCanceled(true);
                                }
                            }
                        }
                    }
                    // Also reached when the clicker is neither taming a wild mob nor its owner, so
                    // clicking another player's pet does nothing here.
                    break;
                }
            }
            // CustomMob entries have no enabled, requiresMount or blocked-item checks, so any held
            // item other than the tame item shows the custom hint on a wild one.
            for (CustomMob pet: CustomMobs.mobs){
                if (pet.matchesAnimal(event.getTarget())){
                    PlayerEntity p = event.getPlayer();
                    MobEntity animal = (MobEntity)event.getTarget();
                    IPetCapability data = ModHelper.getData(animal);
                    ItemStack stack = p.func_184586_b(Hand.MAIN_HAND);

                    //wild pets
                    if (data.isOwner("")){
                        if (pet.isTameItem(stack)){
                            if (MainConfig.MAIN.multipleItems.get() && ModHelper.rand.nextInt(4) != 0){
                                TextHelper.onTameFail(p);
                                if (!p.func_184812_l_()){
                                    stack.func_190918_g(1);
                                }
                                event.setCancellationResult(ActionResultType.SUCCESS);
                                event.setCanceled(true);
                                return;
                            }

                            TextHelper.onTameText(p, animal);
                            if (!p.func_184812_l_()){
                                stack.func_190918_g(1);
                            }
                            data.setOwner(p);

                            removeCustomWildGoals(animal);
                            applyCustomPetGoals(animal);

                            event.setCancellationResult(ActionResultType.SUCCESS);
                            event.setCanceled(true);
                            return;
                        }
                        else{
                            TextHelper.onAttemptTameCustom(p, pet);
                        }
                        return;
                    }

                    //tamed pet
                    if (data.isOwner(p)){
                        //sneaking
                        if (p.func_213453_ef()){
                            // For custom mobs the shiftClick flag picks the gesture that cycles
                            // the state: with the flag set only a func_213453_ef click does,
                            // otherwise only a plain click. Only the stored state changes, because
                            // no changeState call is made.
                            if (pet.shiftClick){
                                EPosition state = nextState(data.getState(), p, animal);
                                data.setState(state);
                                event.setCancellationResult(ActionResultType.SUCCESS);
                                event.setCanceled(true);
                            }
                        }
                        else{
                            if (!pet.shiftClick){
                                EPosition state = nextState(data.getState(), p, animal);
                                data.setState(state);
                                event.setCancellationResult(ActionResultType.SUCCESS);
                                event.setCanceled(true);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
    
    /**
     * Removes vanilla goals from tamed mobs
     * @param pet pet instance
     * @param animal tamed animal
     */
    public static void removeWildGoals(EPet pet, MobEntity animal){
        // Reads the private set of prioritized goals from each GoalSelector by reflection under
        // field_220892_d and edits that set in place. From field_70714_bg it drops every entry
        // whose wrapped goal, taken from func_220772_j, matches pet.goalPredicate. For pets that
        // are not extendedVanilla it empties the set in field_70715_bh and passes null to
        // func_70624_b. Any exception is printed and swallowed, keeping whatever removals had
        // already happened.
        Set<PrioritizedGoal> goals;
        Set<PrioritizedGoal> targets;
        try{
            //goals
            goals = ObfuscationReflectionHelper.getPrivateValue(GoalSelector.class, animal.field_70714_bg, "field_220892_d");
            goals.removeIf(g -> pet.goalPredicate.test(g.func_220772_j()));

            //targets
            if (!pet.extendedVanilla){
                targets = ObfuscationReflectionHelper.getPrivateValue(GoalSelector.class, animal.field_70715_bh, "field_220892_d");
                targets.clear();
                animal.func_70624_b(null);
            }
    	}catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Adds the mod goals to tamed mobs
     * @param pet pet instance
     * @param animal tamed animal
     */
    public static void applyPetGoals(EPet pet, MobEntity animal){
        // Lower priority numbers win in a GoalSelector when goals compete. extendedVanilla pets
        // skip the built-in goals and are handed to pet.onTame instead.
        if (!pet.extendedVanilla){
            //mod goals
            if (pet == EPet.DOLPHIN){
                // Dolphins get a swimming set: ModRiderGoal at 0 above all, the game's
                // BreatheAirGoal and FindWaterGoal at 1, and ModDolphinSittingGoal at 2 instead of
                // ModSittingGoal. The CreatureEntity casts require the mob to be one.
                animal.field_70714_bg.func_75776_a(0, new ModRiderGoal(animal));
                animal.field_70714_bg.func_75776_a(1, new BreatheAirGoal((CreatureEntity) animal));
                animal.field_70714_bg.func_75776_a(1, new FindWaterGoal((CreatureEntity) animal));
                animal.field_70714_bg.func_75776_a(2, new ModDolphinSittingGoal(animal));
                animal.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal((CreatureEntity) animal, 1.0D, 10));
                animal.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(animal));
                animal.field_70714_bg.func_75776_a(5, new LookAtGoal(animal, PlayerEntity.class, 6.0F));
            }
            else{
                // With aggressiveFox on, foxes get the base sitting, following and no-run-away
                // goals plus ModOwnerHurtByTargetGoal, ModOwnerHurtTargetGoal and FoxBiteGoal. The
                // FoxEntity cast relies on EPet.FOX matching only foxes.
                if (pet == EPet.FOX && MainConfig.MAIN.aggressiveFox.get()){
                	animal.field_70714_bg.func_75776_a(1, new ModSittingGoal(animal));
                    // Every ModFollowGoal built in this class uses the same arguments: 2.0, 10.0,
                    // 2.0 and false.
                    animal.field_70714_bg.func_75776_a(2, new ModFollowGoal(animal, 2.0D, 10.0F, 2.0F, false));
                    animal.field_70714_bg.func_75776_a(3, new ModNoRunAway(animal, 2.0D));
                    animal.field_70714_bg.func_75776_a(1, new ModOwnerHurtByTargetGoal(animal));
                    animal.field_70714_bg.func_75776_a(2, new ModOwnerHurtTargetGoal(animal));
                    animal.field_70714_bg.func_75776_a(1, new FoxBiteGoal((FoxEntity)animal, 1.2F, true));
                }
                else{
                	animal.field_70714_bg.func_75776_a(1, new ModSittingGoal(animal));
                    animal.field_70714_bg.func_75776_a(2, new ModFollowGoal(animal, 2.0D, 10.0F, 2.0F, false));
                    animal.field_70714_bg.func_75776_a(3, new ModNoRunAway(animal, 2.0D));
                }
            }
        }
        else{
            //vanilla goals
        	pet.onTame.accept(animal);
        }
        //custom goals
        if (pet.customGoals != null){
        	// customGoals are added for every EPet kind, extendedVanilla or not, after the
        	// built-in goals. Each function builds a fresh GoalHolder for this animal, and its
        	// priority and goal go straight into field_70714_bg; a null list adds nothing.
        	for (Function<MobEntity, GoalHolder> g: pet.customGoals){
        		GoalHolder goal = g.apply(animal);
        		animal.field_70714_bg.func_75776_a(goal.priority, goal.goal);


        	}
        }
    }

    /**
     * Applies follow logic for a given animal
     */
    public static void applyVanillaExtendedFollow(MobEntity animal, int priority, float speed, float minDist, float maxDist, boolean teleportToLeaves){
    	// Adds a VanillaExtendedFollowGoal at the given priority. The cast requires a
    	// TameableEntity, and speed, minDist, maxDist and teleportToLeaves pass through unchanged.
    	animal.field_70714_bg.func_75776_a(priority, new VanillaExtendedFollowGoal((TameableEntity)animal, speed, minDist, maxDist, teleportToLeaves));
    }

    /**
     * Removes vanilla goals from tamed mobs
     */
    public static void removeCustomWildGoals(MobEntity animal){
    	// Same reflective edit as removeWildGoals, but one static CustomMob.goalPredicate serves
    	// every custom mob, and the target set is always emptied with func_70624_b given null.
    	Set<PrioritizedGoal> goals;
        Set<PrioritizedGoal> targets;
        try{
            //goals
            goals = ObfuscationReflectionHelper.getPrivateValue(GoalSelector.class, animal.field_70714_bg, "field_220892_d");
            goals.removeIf(g -> CustomMob.goalPredicate.test(g.func_220772_j()));
            //targets
            targets = ObfuscationReflectionHelper.getPrivateValue(GoalSelector.class, animal.field_70715_bh, "field_220892_d");
            targets.clear();
            animal.func_70624_b(null);
    	}catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Adds the mod goals to tamed mobs
     */
    public static void applyCustomPetGoals(MobEntity animal){
    	// func_110163_bv is called on the mob before its goals are added; the three goals match
    	// the non-aggressive set in applyPetGoals.
    	animal.func_110163_bv();
        animal.field_70714_bg.func_75776_a(1, new ModSittingGoal(animal));
        animal.field_70714_bg.func_75776_a(2, new ModFollowGoal(animal, 2.0D, 10.0F, 2.0F, false));
        animal.field_70714_bg.func_75776_a(3, new ModNoRunAway(animal, 2.0D));
    }
    
    /**
     * Gets and displays the next state for mod pets
     * @param p interacting player
     * @param animal tamed animal
     * @return new state
     */
    public static EPosition nextState(EPosition current, PlayerEntity p, MobEntity animal){
        // Defaults to STOPPED, so the cycle runs STOPPED to WANDERING to FOLLOWING and back to
        // STOPPED, and any state outside the two cases also maps to STOPPED. A TameableEntity for
        // which func_233685_eM_ is true gets WANDERING whatever the current state. Example:
        // FOLLOWING on a non-tameable mob gives STOPPED.
        EPosition pos = EPosition.STOPPED;
        if (animal instanceof TameableEntity && ((TameableEntity)animal).func_233685_eM_()){
            pos = EPosition.WANDERING;
        }
        else{
            switch (current){
                case STOPPED:
                    pos = EPosition.WANDERING;
                    break;
                case WANDERING:
                    pos = EPosition.FOLLOWING;
                    break;
            }
        }
        // The chosen state's text is shown to the player here, so callers show nothing themselves.
        // The text appears even when the caller's later changeState returns false.
        pos.displayText(p, animal);
        return pos;
    }
    
    /**
     * Manages the dolphin version of the next state logic
     * @param current current state
     * @param p interacting player
     * @param animal tamed dolphin
     * @return next state
     */
    public static EPosition nextStateDolphin(EPosition current, PlayerEntity p, MobEntity animal){
        // Two-state toggle: STOPPED goes to WANDERING and every other state, FOLLOWING included,
        // goes to STOPPED, so dolphins never enter a following step.
        EPosition pos = EPosition.STOPPED;
        if (current == EPosition.STOPPED){
            pos = EPosition.WANDERING;
        }
        pos.displayText(p, animal);
        return pos;
    }
}
