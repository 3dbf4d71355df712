// Stand-in for the game's SoundSource (1.20.1, Mojang names).
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
