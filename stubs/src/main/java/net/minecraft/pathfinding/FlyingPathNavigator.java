// Stand-in for Minecraft's FlyingPathNavigator: the navigator of flying mobs.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;

public class FlyingPathNavigator extends PathNavigator {
    public FlyingPathNavigator(MobEntity mob) {
        super(mob);
    }
}
