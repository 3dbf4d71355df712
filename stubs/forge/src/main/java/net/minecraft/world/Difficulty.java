// Stand-in for the game's Difficulty (1.20.1, Mojang names).
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
