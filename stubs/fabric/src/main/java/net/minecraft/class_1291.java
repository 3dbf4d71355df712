// Stand-in for the game's StatusEffect (1.20.2, intermediary names).
package net.minecraft;

public record class_1291(String name) {
}
