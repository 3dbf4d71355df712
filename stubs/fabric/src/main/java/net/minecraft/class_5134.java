// Stand-in for the game's EntityAttributes (1.20.2, intermediary names).
package net.minecraft;

public class class_5134 {
	public static final class_1320 field_23721 = new class_1320("generic.attack_damage");
}
