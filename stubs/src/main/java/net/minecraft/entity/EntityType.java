// Stand-in for Minecraft's EntityType: the entity kinds by id, with their size.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.entity.monster.ZombieEntity;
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
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    /**
     * Holds only the kinds registered below, so any id not listed gives an empty Optional from
     * func_220327_a, where the game's registry knows every vanilla kind.
     */
    private static final Map<ResourceLocation, EntityType<?>> REGISTRY = new HashMap<>();

    public static final EntityType<FoxEntity> FOX = register("fox", FoxEntity::new, 0.6F, 0.7F);
    public static final EntityType<RabbitEntity> RABBIT = register("rabbit", RabbitEntity::new, 0.4F, 0.5F);
    public static final EntityType<PolarBearEntity> POLAR_BEAR = register("polar_bear", PolarBearEntity::new, 1.4F, 1.4F);
    public static final EntityType<PandaEntity> PANDA = register("panda", PandaEntity::new, 1.3F, 1.25F);
    public static final EntityType<OcelotEntity> OCELOT = register("ocelot", OcelotEntity::new, 0.6F, 0.7F);
    public static final EntityType<DolphinEntity> DOLPHIN = register("dolphin", DolphinEntity::new, 0.9F, 0.6F);
    public static final EntityType<WolfEntity> WOLF = register("wolf", WolfEntity::new, 0.6F, 0.85F);
    public static final EntityType<CatEntity> CAT = register("cat", CatEntity::new, 0.6F, 0.7F);
    public static final EntityType<ParrotEntity> PARROT = register("parrot", ParrotEntity::new, 0.5F, 0.9F);
    public static final EntityType<PigEntity> PIG = register("pig", PigEntity::new, 0.9F, 0.9F);
    public static final EntityType<SheepEntity> SHEEP = register("sheep", SheepEntity::new, 0.9F, 1.3F);
    public static final EntityType<CowEntity> COW = register("cow", CowEntity::new, 0.9F, 1.4F);
    public static final EntityType<ChickenEntity> CHICKEN = register("chicken", ChickenEntity::new, 0.4F, 0.7F);
    public static final EntityType<StriderEntity> STRIDER = register("strider", StriderEntity::new, 0.9F, 1.7F);
    public static final EntityType<ZombieEntity> ZOMBIE = register("zombie", ZombieEntity::new, 0.6F, 1.95F);
    /**
     * No factory, so create() on PLAYER throws NullPointerException, where the game's player type
     * returns null from create.
     */
    public static final EntityType<PlayerEntity> PLAYER = register("player", null, 0.6F, 1.8F);

    private final ResourceLocation registryName;
    private final BiFunction<EntityType<T>, World, T> factory;
    private final float width, height;

    private EntityType(ResourceLocation registryName, BiFunction<EntityType<T>, World, T> factory, float width, float height) {
        this.registryName = registryName;
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, BiFunction<EntityType<T>, World, T> factory, float width, float height) {
        EntityType<T> type = new EntityType<>(new ResourceLocation(id), factory, width, height);
        REGISTRY.put(type.registryName, type);
        return type;
    }

    public static Optional<EntityType<?>> func_220327_a(String id) {
        return Optional.ofNullable(REGISTRY.get(new ResourceLocation(id)));
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public T create(World world) {
        return factory.apply(this, world);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
