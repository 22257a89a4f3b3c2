/*
 * Describes each supported animal as an enum constant. Each constant carries its entity class, a
 * predicate that picks which of the animal's AI goals to act on, optional hooks for state change,
 * taming and shift-right-click, behaviour flags and optional custom goal factories. Callers find
 * the constant with matchesAnimal and then go through changeState, tame and shiftClick, which skip
 * any hook that is absent. Item lists live in mutable fields that init fills, and isBlockedItem
 * reads the shared globalBlocked array before the pet's own list. enabled ties each constant to a
 * config entry by its ordinal.
 */
package com.dorlaro.rabbit_tamer.Util;

import com.dorlaro.rabbit_tamer.Util.DataStorage.Pet.EPosition;
import com.dorlaro.rabbit_tamer.Util.Events.ModEvents;
import com.dorlaro.rabbit_tamer.Util.Goals.GoalHolder;
import com.dorlaro.rabbit_tamer.Util.Goals.ModRiderGoal;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OcelotAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.StriderEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public enum EPet {
    FOX(FoxEntity.class,
            (goal) -> goal instanceof NearestAttackableTargetGoal || goal instanceof PanicGoal || goal instanceof AvoidEntityGoal || goal instanceof MeleeAttackGoal,
            (e, p) -> {
                if (p == EPosition.STOPPED){
                    ((FoxEntity) e).func_213466_r(true);
                }else{
                    ((FoxEntity) e).func_213466_r(false);
                }
                return false;
            }, null,
            (p, e) -> ObfuscationHelper.spitOutItem((FoxEntity) e)
            ),
    /**
     * FOX, RABBIT, PANDA and OCELOT use the five-argument constructor, so they get hasProtection
     * true and no custom goals.
     */
    RABBIT(RabbitEntity.class,
            (goal) -> goal instanceof AvoidEntityGoal || goal instanceof PanicGoal,
            null,
            null, ModHelper::equipRabbitOnPlayer),
    /**
     * Nine-argument form: extendedVanilla false, invertClick false, hasProtection true and
     * requiresMount false, plus one custom goal factory that wraps a new ModRiderGoal for the bear
     * in a GoalHolder with 0. Shift-click passes func_189794_p the negation of func_189793_df, so
     * each click flips that value.
     */
    POLAR_BEAR(PolarBearEntity.class,
            (goal) -> goal instanceof NearestAttackableTargetGoal || goal instanceof PanicGoal || goal instanceof MeleeAttackGoal,
            null, (e) -> ((PolarBearEntity) e).func_241356_K__(),
            (p, e) -> ((PolarBearEntity) e).func_189794_p(!((PolarBearEntity) e).func_189793_df()),
            false, false, true, false,
            (e) -> new GoalHolder(0, new ModRiderGoal(e))),
    /**
     * In the shift-click lambda the names are swapped relative to ShiftClickHandler.run: e is the
     * player and p is the panda, which is why p is the one cast.
     */
    PANDA(PandaEntity.class,
            (goal) -> goal instanceof NearestAttackableTargetGoal || goal instanceof PanicGoal || goal instanceof MeleeAttackGoal || goal instanceof AvoidEntityGoal,
            null,
            null, (e, p) -> ((PandaEntity) p).func_213576_v(true)),
    OCELOT(OcelotEntity.class,
            (goal) -> goal instanceof NearestAttackableTargetGoal || goal instanceof PanicGoal || goal instanceof OcelotAttackGoal || goal instanceof TemptGoal || goal instanceof AvoidEntityGoal,
            null,
            (e) -> ObfuscationHelper.setTrusting((OcelotEntity) e),
            null),
    /**
     * The predicate accepts every goal. Shift-click runs ModHelper.getOnAnimal, and the flags give
     * invertClick true and hasProtection true.
     */
    DOLPHIN(DolphinEntity.class,
            (goal) -> true,
            null, MobEntity::func_110163_bv, ModHelper::getOnAnimal, false, true, true, false),
    /**
     * WOLF, CAT and PARROT use the six-argument form with extendedVanilla true, which makes
     * hasProtection false. They act only on FollowOwnerGoal and get no tameItem or blockingItems
     * in init, so isTameItem never matches a real item and isBlockedItem sees only the global
     * list.
     */
    WOLF(WolfEntity.class,
            (goal) -> goal instanceof FollowOwnerGoal,
            ModHelper::vanillaStateChangeHook, (e) -> ModEvents.applyVanillaExtendedFollow(e, 6, 1f, 10f, 2f, false), null, true),
    CAT(CatEntity.class,
            (goal) -> goal instanceof FollowOwnerGoal,
            ModHelper::vanillaStateChangeHook, (e) -> ModEvents.applyVanillaExtendedFollow(e, 6, 1f, 10f, 5f, false), null, true),
    PARROT(ParrotEntity.class,
            (goal) -> goal instanceof FollowOwnerGoal,
            ModHelper::vanillaStateChangeHook, (e) -> ModEvents.applyVanillaExtendedFollow(e, 2, 1f, 5f, 1f, true), null, true),
    /**
     * PIG and STRIDER pass invertClick true. SHEEP, COW and CHICKEN pass every flag as false, so
     * unlike the shorter constructors they end up with hasProtection false.
     */
    PIG(PigEntity.class,
            (goal) -> goal instanceof PanicGoal,
            null, null, null, false, true, false, false),
    SHEEP(SheepEntity.class,
            (goal) -> goal instanceof PanicGoal,
            null, null, null, false, false, false, false),
    COW(CowEntity.class,
            (goal) -> goal instanceof PanicGoal,
            null, null, null, false, false, false, false),
    CHICKEN(ChickenEntity.class,
            (goal) -> goal instanceof PanicGoal,
            null, null, null, false, false, false, false),
    STRIDER(StriderEntity.class,
            (goal) -> goal instanceof PanicGoal,
            null, null, null, false, true, false, false),
    ;

    /**
     * matchesAnimal checks this with Class.isInstance, so subclasses of the type also match.
     */
    public final Class<? extends LivingEntity> type;
    /**
     * Both item fields stay null until init runs, and a null blockingItems means only
     * globalBlocked applies.
     */
    public Item[] blockingItems;
    public Item tameItem;
    public Predicate<Goal> goalPredicate;
    public StateHandler onChangeState;
    public Consumer<MobEntity> onTame;
    public ShiftClickHandler onShiftRightClick;
    public boolean extendedVanilla, invertClick;
    /**
     * Never null: constructors that pass no factories leave an empty varargs array here.
     */
    public Function<MobEntity, GoalHolder>[] customGoals;
    public boolean hasProtection;
    public boolean requiresMount;

    EPet(Class<? extends LivingEntity> type, Predicate<Goal> goalPredicate,
         StateHandler onChangeState, Consumer<MobEntity> onTame,
         ShiftClickHandler onShiftRightClick, boolean extendedVanilla) {
        // extendedVanilla decides hasProtection, with true giving false and false giving true,
        // while invertClick and requiresMount are always false.
        this(type, goalPredicate, onChangeState, onTame, onShiftRightClick, extendedVanilla, false, !extendedVanilla, false);
    }

    EPet (Class<? extends LivingEntity> type, Predicate<Goal> goalPredicate,
          StateHandler onChangeState, Consumer<MobEntity> onTame, ShiftClickHandler onShiftRightClick){
        this(type, goalPredicate, onChangeState, onTame,  onShiftRightClick, false, false, true, false);
    }

    EPet(Class<? extends LivingEntity> type, Predicate<Goal> goalPredicate,
         StateHandler onChangeState, Consumer<MobEntity> onTame,
         ShiftClickHandler onShiftRightClick,
         boolean extendedVanilla, boolean invertClick,
         boolean hasProtection, boolean requiresMount,
         Function<MobEntity, GoalHolder>... customGoals) {
        this.type = type;
        this.goalPredicate = goalPredicate;
        this.onChangeState = onChangeState;
        this.onTame = onTame;
        this.onShiftRightClick = onShiftRightClick;
        this.extendedVanilla = extendedVanilla;
        this.invertClick = invertClick;
        this.hasProtection = hasProtection;
        this.requiresMount = requiresMount;
        this.customGoals = customGoals;
    }

    public boolean matchesAnimal(Entity e){
        return type.isInstance(e);
    }

    public boolean isBlockedItem(Item i){
        // globalBlocked is checked first for every pet. It is null until init runs, so init must
        // be called before any item check.
        for (Item item : globalBlocked) {
            if (i == item) return true;
        }

        if (blockingItems == null) return false;
        for(Item item: blockingItems){
            if (i == item) return true;
        }
        return false;
    }

    public boolean isBlockedItem(ItemStack stack){
        // An empty stack is never blocked, even when its item appears in one of the lists.
        if(stack.func_190926_b()) return false;
        return isBlockedItem(stack.func_77973_b());
    }

    public boolean isTameItem(Item i){
        return i == tameItem;
    }

    public boolean isTameItem(ItemStack stack){
        if(stack.func_190926_b()) return false;
        return isTameItem(stack.func_77973_b());
    }

    public boolean changeState(MobEntity entity, EPosition state){
        // Returns whatever the hook returns, or false when the pet has no hook.
        if (onChangeState != null) return onChangeState.run(entity, state);
        return false;
    }

    public void tame(MobEntity entity){if (onTame != null) onTame.accept(entity);}

    public void shiftClick(PlayerEntity player, MobEntity entity){
        if (onShiftRightClick != null) onShiftRightClick.run(player, entity);
    }

    public boolean enabled(){
        // Config entries are indexed by ordinal, so the constant order must match the config list.
        // WOLF is ordinal 6 and reads entry 6, and inserting a constant before it would shift
        // every later pet onto another entry.
        return MainConfig.MAIN.enabled.get(this.ordinal()).get();
    }

    private static Item[] globalBlocked;

    /**
     * Matching against these arrays uses identity (==). Calling init again replaces each array
     * with a new one of the same content.
     */
    public static void init(){
        globalBlocked = new Item[]{Items.field_151058_ca,Items.field_151057_cb};
        FOX.blockingItems = new Item[]{Items.field_222112_pR};
        FOX.tameItem = Items.field_151076_bf;
        RABBIT.blockingItems = new Item[]{Items.field_151172_bF, Items.field_151150_bK, Items.field_221619_aU};
        RABBIT.tameItem = Items.field_151015_O;
        POLAR_BEAR.tameItem = Items.field_196086_aW;
        PANDA.blockingItems = new Item[]{Items.field_222068_kQ, Items.field_222070_lD};
        PANDA.tameItem = Items.field_151015_O;
        OCELOT.blockingItems=new Item[]{Items.field_196086_aW, Items.field_196087_aX};
        OCELOT.tameItem = Items.field_151076_bf;
        DOLPHIN.blockingItems=new Item[]{Items.field_196086_aW, Items.field_196087_aX};
        DOLPHIN.tameItem = Items.field_196088_aY;
        PIG.blockingItems = new Item[]{Items.field_151174_bG, Items.field_151172_bF, Items.field_185164_cV, Items.field_151141_av, Items.field_151146_bM, Items.field_151150_bK};
        PIG.tameItem = Items.field_151015_O;
        SHEEP.blockingItems = new Item[]{Items.field_151015_O, Items.field_151097_aZ};
        SHEEP.tameItem = Items.field_221674_ay;
        COW.blockingItems = new Item[]{Items.field_151015_O, Items.field_151133_ar, Items.field_151054_z, Items.field_151097_aZ};
        COW.tameItem = Items.field_221674_ay;
        CHICKEN.blockingItems = new Item[]{Items.field_185163_cU, Items.field_151081_bc, Items.field_151080_bb, Items.field_151014_N};
        CHICKEN.tameItem = Items.field_151015_O;
        STRIDER.blockingItems = new Item[]{Items.field_234723_bx_, Items.field_234774_pk_, Items.field_151141_av};
        STRIDER.tameItem = Items.field_234722_bw_;
    }

    /**
     * Decides by the pet argument, not by this constant. The first two checks run before the
     * empty-stack test, so they block even with an empty hand: when entity.func_110166_bE() is the
     * player, or for PARROT when func_233570_aj_ is false.
     */
    public boolean vanillaBlockedItems(PlayerEntity player, ItemStack stack, EPet pet, TameableEntity entity){
        if (entity.func_110166_bE() == player) return true;
        if (pet == PARROT && !entity.func_233570_aj_()) return true;
        Item i = stack.func_77973_b();
        if(stack.func_190926_b()) return false;
        for (Item item : globalBlocked) {
            if (i == item) return true;
        }
        // Only CAT, WOLF and PARROT have extra rules here; any other pet that gets past the global
        // list gives false. CAT and WOLF block any DyeItem and any stack that func_70877_b
        // accepts.
        switch(pet){
            case CAT:
            case WOLF:
                return i instanceof DyeItem || entity.func_70877_b(stack);
            case PARROT:
                return i == Items.field_151106_aX;
            default:
                return false;
        }
    }
}
