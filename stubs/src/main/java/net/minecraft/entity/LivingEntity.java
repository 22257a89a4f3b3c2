// Stand-in for Minecraft's LivingEntity: health, damage, held items and effects.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public float field_191988_bg;
    protected LivingEntity revengeTarget;
    private int revengeTimer;
    private LivingEntity lastAttacked;
    private int lastAttackedTime;
    /**
     * Every living entity starts at 10 health, where the game starts each kind at its own maximum
     * health.
     */
    private float health = 10;
    private final Random random = new Random();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Map<Effect, EffectInstance> effects = new HashMap<>();

    protected LivingEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public boolean isAlive() {
        return health > 0;
    }

    /**
     * Posts LivingHurtEvent; unless it is cancelled, health drops by the event's amount and the
     * revenge and last-attacked fields of both sides are set with their tick counts.
     */
    public boolean hurt(DamageSource source, float amount) {
        // Only LivingHurtEvent is posted and its amount is taken whole: no armour, no
        // invulnerability ticks and no death handling, unlike the game's damage path.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        health -= event.getAmount();
        if (source.func_76346_g() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.func_76346_g();
            revengeTarget = attacker;
            revengeTimer = tickCount;
            attacker.lastAttacked = this;
            attacker.lastAttackedTime = attacker.tickCount;
        }
        return true;
    }

    public Random func_70681_au() {
        return random;
    }

    public LivingEntity func_70643_av() {
        return revengeTarget;
    }

    public int func_142015_aE() {
        return revengeTimer;
    }

    public LivingEntity func_110144_aD() {
        return lastAttacked;
    }

    public int func_142013_aG() {
        return lastAttackedTime;
    }

    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public EffectInstance getEffect(Effect effect) {
        return effects.get(effect);
    }

    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }
}
