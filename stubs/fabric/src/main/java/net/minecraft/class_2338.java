// Stand-in for the game's BlockPos (1.20.2, intermediary names).
package net.minecraft;

public class class_2338 {
	/**
	 * In this stub the coordinates are public final fields. The game's BlockPos reads them through
	 * Vec3i getters.
	 */
	public final int x, y, z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class_2338 method_49638(class_243 pos) {
		return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
	}
}
