// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, with its connection.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    /**
     * Never null here; in the game the connection stays null until the player joins.
     */
    public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();

    public ServerPlayerEntity(ServerWorld world, String name) {
        super(world, name);
    }
}
