// Stand-in for the game's WitherEntity (1.20.2, intermediary names): only its rule for which blocks it may break.
package net.minecraft;

public class class_1528 {
	public static boolean method_6883(class_2680 state) {
		return state != class_2680.AIR && !state.method_26164(class_3481.WITHER_IMMUNE);
	}
}
