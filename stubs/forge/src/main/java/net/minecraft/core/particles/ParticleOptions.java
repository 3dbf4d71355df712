// Stand-in for the game's ParticleOptions (1.20.1, Mojang names).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
