// Stand-in for the game's EntityModelLayer (1.20.2, intermediary names).
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
