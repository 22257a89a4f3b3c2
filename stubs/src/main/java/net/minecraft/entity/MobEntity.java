// Stand-in for Minecraft's MobEntity: a mob with goals, a navigator and an attack target.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    private final LookController lookController = new LookController(this);
    private final Map<PathNodeType, Float> pathCosts = new EnumMap<>(PathNodeType.class);
    private final PathNavigator navigator;
    private LivingEntity target;
    private Entity leashHolder;
    private boolean persistent;

    protected MobEntity(EntityType<?> type, World world) {
        super(type, world);
        this.navigator = createNavigator();
        registerGoals();
    }

    protected PathNavigator createNavigator() {
        return new GroundPathNavigator(this);
    }

    /**
     * The wild goals the game gives this kind of mob.
     */
    protected void registerGoals() {
    }

    public PathNavigator func_70661_as() {
        return navigator;
    }

    public LookController func_70671_ap() {
        return lookController;
    }

    public void func_70624_b(LivingEntity target) {
        this.target = target;
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void func_110163_bv() {
        persistent = true;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public float func_184643_a(PathNodeType type) {
        return pathCosts.getOrDefault(type, type.getPriority());
    }

    public void func_184644_a(PathNodeType type, float cost) {
        pathCosts.put(type, cost);
    }

    public int func_70646_bf() {
        return 40;
    }

    public int func_184649_cE() {
        return 10;
    }

    public void setLeashHolder(Entity holder) {
        this.leashHolder = holder;
    }

    public boolean func_110167_bD() {
        return leashHolder != null;
    }

    public Entity func_110166_bE() {
        return leashHolder;
    }

    /**
     * A mob's hit does 2 damage through the damage path.
     */
    public boolean func_70652_k(Entity entity) {
        // The damage is fixed, where the game reads the mob's attack-damage attribute and adds
        // knockback and enchantment effects.
        return entity instanceof LivingEntity && ((LivingEntity) entity).hurt(new DamageSource("mob", this), 2);
    }

    @Override
    public void tick() {
        field_70715_bh.tick();
        field_70714_bg.tick();
        // The look controller is not ticked here, though the game ticks it after the navigator on
        // each AI step.
        navigator.tick();
        super.tick();
    }
}
