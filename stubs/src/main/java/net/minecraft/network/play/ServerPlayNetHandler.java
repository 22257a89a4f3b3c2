// Stand-in for Minecraft's ServerPlayNetHandler: a player's connection; it keeps what it was sent.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.IPacket;

public class ServerPlayNetHandler {
    public final List<IPacket<?>> sent = new ArrayList<>();

    public void func_147359_a(IPacket<?> packet) {
        sent.add(packet);
    }
}
