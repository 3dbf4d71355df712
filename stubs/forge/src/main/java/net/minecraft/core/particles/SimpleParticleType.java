// Stand-in for the game's SimpleParticleType (1.20.1, Mojang names).
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    private final String name;

    public SimpleParticleType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
