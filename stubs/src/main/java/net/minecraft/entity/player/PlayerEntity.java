// Stand-in for Minecraft's PlayerEntity: a player who shows and keeps the messages it is sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private boolean creative;

    protected PlayerEntity(World world, String name) {
        super(EntityType.PLAYER, world);
        this.name = name;
        setHealth(20);
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new StringTextComponent(name);
    }

    /**
     * Prints and records the text; Minecraft delivers it to the player's chat or action bar
     * instead.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        System.out.println("[" + name + (actionBar ? "'s action bar] " : "'s chat] ") + message.getString());
        messages.add(message.getString());
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public boolean func_184812_l_() {
        return creative;
    }
}
