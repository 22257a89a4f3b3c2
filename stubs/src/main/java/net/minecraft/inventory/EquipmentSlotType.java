// Stand-in for Minecraft's EquipmentSlotType: only the hand slots this mod uses.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND
}
