// Stand-in for Forge's PlayerInteractEvent: posted when a player right-clicks something.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerInteractEvent extends EntityEvent {
    private final Hand hand;
    private ActionResultType cancellationResult = ActionResultType.PASS;

    /**
     * Forge's constructor also takes a block position and face; this stub keeps only the player
     * and hand.
     */
    public PlayerInteractEvent(PlayerEntity player, Hand hand) {
        super(player);
        this.hand = hand;
    }

    public PlayerEntity getPlayer() {
        return (PlayerEntity) getEntity();
    }

    public Hand getHand() {
        return hand;
    }

    public ActionResultType getCancellationResult() {
        return cancellationResult;
    }

    public void setCancellationResult(ActionResultType result) {
        this.cancellationResult = result;
    }

    /**
     * A right-click on an entity.
     */
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(PlayerEntity player, Hand hand, Entity target) {
            super(player, hand);
            this.target = target;
        }

        public Entity getTarget() {
            return target;
        }
    }
}
