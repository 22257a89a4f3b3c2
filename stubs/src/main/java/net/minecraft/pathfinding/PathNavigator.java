// Stand-in for Minecraft's PathNavigator: no real pathfinding; it moves its mob straight toward the target.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

public class PathNavigator {
    /**
     * Blocks a mob moves in one tick at speed 1.
     */
    private static final double STEP = 0.25D;
    protected final MobEntity mob;
    private Vector3d target;
    private double speed;

    public PathNavigator(MobEntity mob) {
        this.mob = mob;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        Vector3d pos = entity.func_213303_ch();
        return func_75492_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, speed);
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.target = new Vector3d(x, y, z);
        this.speed = speed;
        // Always true here; the game's navigator gives false when it finds no path.
        return true;
    }

    public void func_75499_g() {
        target = null;
    }

    public boolean func_75500_f() {
        return target == null;
    }

    /**
     * One step toward the target; the path is cleared on arrival.
     */
    public void tick() {
        if (target == null) return;
        Vector3d way = target.func_178787_e(mob.func_213303_ch().func_186678_a(-1));
        double step = STEP * speed;
        if (way.length() <= step) {
            mob.setPosition(target.field_72450_a, target.field_72448_b, target.field_72449_c);
            target = null;
        } else {
            Vector3d pos = mob.func_213303_ch().func_178787_e(way.func_186678_a(step / way.length()));
            mob.setPosition(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
        }
    }
}
