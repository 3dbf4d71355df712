// Stand-in for the game's EntityAttribute (1.20.2, intermediary names).
package net.minecraft;

public record class_1320(String name) {
}
