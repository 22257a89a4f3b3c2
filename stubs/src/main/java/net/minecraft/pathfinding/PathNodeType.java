// Stand-in for Minecraft's PathNodeType: what standing at a spot means, with its default path cost.
package net.minecraft.pathfinding;

public enum PathNodeType {
    BLOCKED(-1), OPEN(0), WALKABLE(0), WATER(8);

    private final float priority;

    PathNodeType(float priority) {
        this.priority = priority;
    }

    public float getPriority() {
        return priority;
    }
}
