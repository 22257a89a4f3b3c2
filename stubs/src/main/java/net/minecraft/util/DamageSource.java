// Stand-in for Minecraft's DamageSource: a damage type and the entity truly responsible.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String field_76373_n;
    private final Entity trueSource;

    public DamageSource(String type) {
        this(type, null);
    }

    public DamageSource(String type, Entity trueSource) {
        this.field_76373_n = type;
        this.trueSource = trueSource;
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
