// Stand-in for the game's ParticleEffect (1.20.2, intermediary names).
package net.minecraft;

public final class class_2394 {
}
