// Stand-in for the game's BlockTags (1.20.2, intermediary names).
package net.minecraft;

public class class_3481 {
	public static final class_6862 field_33714 = new class_6862(new class_2960("mineable/hoe"));
	public static final class_6862 WITHER_IMMUNE = new class_6862(new class_2960("wither_immune"));
}
