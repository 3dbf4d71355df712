// Stand-in for the game's Box (1.20.2, intermediary names).
package net.minecraft;

public class class_238 {
	public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_1323 = Math.min(x1, x2);
		field_1322 = Math.min(y1, y2);
		field_1321 = Math.min(z1, z2);
		field_1320 = Math.max(x1, x2);
		field_1325 = Math.max(y1, y2);
		field_1324 = Math.max(z1, z2);
	}

	public class_238(class_2338 pos) {
		this(pos.x, pos.y, pos.z, pos.x + 1, pos.y + 1, pos.z + 1);
	}

	public double method_17940() { return field_1325 - field_1322; }
	public class_238 method_1009(double x, double y, double z) { return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z); }
	public class_238 method_1014(double d) { return method_1009(d, d, d); }

	public class_238 method_18804(class_243 v) {
		return new class_238(field_1323 + Math.min(0, v.field_1352), field_1322 + Math.min(0, v.field_1351), field_1321 + Math.min(0, v.field_1350),
				field_1320 + Math.max(0, v.field_1352), field_1325 + Math.max(0, v.field_1351), field_1324 + Math.max(0, v.field_1350));
	}

	public boolean intersects(class_238 b) {
		return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322 && field_1321 < b.field_1324 && field_1324 > b.field_1321;
	}

	/** Where the segment from a to b first enters the box (a itself when inside), or null. */
	public class_243 clip(class_243 a, class_243 b) {
		double[] start = {a.field_1352, a.field_1351, a.field_1350}, delta = {b.field_1352 - a.field_1352, b.field_1351 - a.field_1351, b.field_1350 - a.field_1350};
		double[] min = {field_1323, field_1322, field_1321}, max = {field_1320, field_1325, field_1324};
		// enter starts at 0, so a segment that begins inside the box gives a itself here. The
		// game's Box.raycast finds no face to enter in that case and gives an empty Optional. It
		// also gives an empty Optional, not null, on a miss.
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			if (delta[i] == 0) {
				if (start[i] < min[i] || start[i] > max[i]) return null;
			} else {
				double t1 = (min[i] - start[i]) / delta[i], t2 = (max[i] - start[i]) / delta[i];
				enter = Math.max(enter, Math.min(t1, t2));
				leave = Math.min(leave, Math.max(t1, t2));
			}
		}
		return enter > leave ? null : a.method_1019(new class_243(delta[0], delta[1], delta[2]).method_1021(enter));
	}
}
