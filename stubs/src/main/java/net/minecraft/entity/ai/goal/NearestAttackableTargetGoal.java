// Stand-in for Minecraft's NearestAttackableTargetGoal: a wild goal the mod removes on taming; it never starts here.
package net.minecraft.entity.ai.goal;

public class NearestAttackableTargetGoal extends Goal {
    @Override
    public boolean func_75250_a() {
        return false;
    }
}
