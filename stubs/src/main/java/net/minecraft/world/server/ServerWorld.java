// Stand-in for Minecraft's ServerWorld: the server's world, which finds its entities by UUID.
package net.minecraft.world.server;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public ServerWorld() {
        super(false);
    }

    public Entity func_217461_a(UUID id) {
        for (Entity entity : entities) {
            if (entity.func_110124_au().equals(id)) return entity;
        }
        return null;
    }
}
