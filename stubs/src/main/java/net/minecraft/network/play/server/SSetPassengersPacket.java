// Stand-in for Minecraft's SSetPassengersPacket: tells a client who rides an entity.
package net.minecraft.network.play.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SSetPassengersPacket implements IPacket<Object> {
    public final List<Entity> passengers;

    public SSetPassengersPacket(Entity vehicle) {
        // Holds the rider entities here; the game's packet keeps only their ids.
        this.passengers = new ArrayList<>(vehicle.func_184188_bt());
    }
}
