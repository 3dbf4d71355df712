// Stand-in for the game's SoundEvent (1.20.2, intermediary names).
package net.minecraft;

public record class_3414(class_2960 id) {
}
