// Stand-in for the game's FluidState (1.20.1, Mojang names).
package net.minecraft.world.level.material;

public class FluidState {
}
