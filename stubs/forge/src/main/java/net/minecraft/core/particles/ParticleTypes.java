// Stand-in for the game's ParticleTypes (1.20.1, SRG field names): the two particles the mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("f_123744_");
}
