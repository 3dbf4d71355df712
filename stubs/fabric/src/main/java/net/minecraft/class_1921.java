// Stand-in for the game's RenderLayer (1.20.2, intermediary names): the layer an entity texture is drawn in.
package net.minecraft;

public record class_1921(class_2960 texture) {
}
