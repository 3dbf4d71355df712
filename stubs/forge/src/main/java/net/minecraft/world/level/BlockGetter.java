// Stand-in for the game's BlockGetter (1.20.1, Mojang names).
package net.minecraft.world.level;

public interface BlockGetter {
}
