// Stand-in for Minecraft's OcelotAttackGoal: a wild goal the mod removes on taming; it never starts here.
package net.minecraft.entity.ai.goal;

public class OcelotAttackGoal extends Goal {
    @Override
    public boolean func_75250_a() {
        return false;
    }
}
