// Stand-in for the game's Explosion (1.20.2, intermediary names): what was asked for, recorded.
package net.minecraft;

public record class_1927(class_1297 entity, double x, double y, double z, float power, boolean fire, class_1937.class_7867 type) {
}
