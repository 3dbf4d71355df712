// Stand-in for the game's Rarity (1.20.1, Mojang names).
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
