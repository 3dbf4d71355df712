// Stand-in for the game's EquipmentSlot (1.20.1, Mojang names).
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND
}
