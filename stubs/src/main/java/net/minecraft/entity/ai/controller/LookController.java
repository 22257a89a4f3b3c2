// Stand-in for Minecraft's LookController: turns its mob toward what it looks at.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    private final MobEntity mob;

    public LookController(MobEntity mob) {
        this.mob = mob;
    }

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        double dx = entity.func_226277_ct_() - mob.func_226277_ct_();
        double dz = entity.func_226281_cx_() - mob.func_226281_cx_();
        // Sets yaw at once; the turn limits and pitch are ignored.
        mob.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
    }
}
