// Stand-in for Minecraft's GroundPathNavigator: the navigator of walking mobs.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity mob) {
        super(mob);
    }
}
