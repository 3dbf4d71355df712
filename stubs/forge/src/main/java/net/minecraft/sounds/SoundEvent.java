// Stand-in for the game's SoundEvent (1.20.1, Mojang names).
package net.minecraft.sounds;

public class SoundEvent {
    private final String name;

    public SoundEvent(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
