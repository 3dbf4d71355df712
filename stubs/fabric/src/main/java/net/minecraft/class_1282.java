// Stand-in for the game's DamageSource (1.20.2, intermediary names).
package net.minecraft;

public record class_1282(String name, class_1297 source, class_1297 attacker) {
}
