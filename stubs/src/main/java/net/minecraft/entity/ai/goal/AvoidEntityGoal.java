// Stand-in for Minecraft's AvoidEntityGoal: a wild goal the mod removes on taming; it never starts here.
package net.minecraft.entity.ai.goal;

public class AvoidEntityGoal extends Goal {
    @Override
    public boolean func_75250_a() {
        return false;
    }
}
