// Stand-in for the game's TagKey (1.20.2, intermediary names).
package net.minecraft;

public record class_6862(class_2960 id) {
}
