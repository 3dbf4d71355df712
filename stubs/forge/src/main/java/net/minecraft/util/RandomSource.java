// Stand-in for the game's RandomSource (1.20.1, Mojang names, SRG members).
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public double m_188583_() { return random.nextGaussian(); }
}
