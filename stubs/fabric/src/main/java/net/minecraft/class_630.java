// Stand-in for the game's ModelPart (1.20.2, intermediary names): the baked part of a model layer.
package net.minecraft;

public record class_630(class_5601 layer) {
}
