// Stand-in for the game's ProjectileUtil (1.20.2, intermediary names): entity ray casts.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
	/** The nearest other entity in the box that passes the predicate and whose box the segment crosses within the squared distance. */
	public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquared) {
		return nearest(entity, start, end, box, predicate, maxSquared, 0);
	}

	/** What a projectile meets on its step: as above, with each box grown by 0.3. */
	public static class_3966 projectileHit(class_1297 projectile, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate) {
		return nearest(projectile, start, end, box, predicate, Double.MAX_VALUE, 0.3);
	}

	private static class_3966 nearest(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquared, double margin) {
		class_3966 nearest = null;
		double best = maxSquared;
		for (class_1297 other : entity.method_37908().entities()) {
			if (other == entity || !other.method_5829().intersects(box) || !predicate.test(other)) continue;
			class_243 hit = other.method_5829().method_1014(margin).clip(start, end);
			if (hit != null && start.method_1025(hit) <= best) {
				best = start.method_1025(hit);
				nearest = new class_3966(other, hit);
			}
		}
		return nearest;
	}
}
