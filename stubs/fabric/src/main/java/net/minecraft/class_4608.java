// Stand-in for the game's OverlayTexture (1.20.2, intermediary names).
package net.minecraft;

public class class_4608 {
	public static final int field_21444 = 10 << 16;
}
