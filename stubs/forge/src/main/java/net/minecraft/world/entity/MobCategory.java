// Stand-in for the game's MobCategory (1.20.1, Mojang names).
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC
}
