// Stand-in for the game's DamageSources (1.20.2, intermediary names).
package net.minecraft;

public class class_8109 {
	public class_1282 method_48806(class_1297 source, class_1297 attacker) { return new class_1282("wither_skull", source, attacker); }
	/**
	 * A new magic source each call; the game's DamageSources returns one cached instance.
	 */
	public class_1282 method_48831() { return new class_1282("magic", null, null); }
	public class_1282 playerAttack(class_1657 player) { return new class_1282("player", player, player); }
}
