// Stand-in for the game's ExplosiveProjectileEntity (1.20.2, intermediary names): owner, power, drag and collision.
package net.minecraft;

import java.util.Random;

public abstract class class_1668 extends class_1297 {
	private static final Random RANDOM = new Random();
	public double field_7601, field_7600, field_7599;
	private class_1297 owner;

	protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
		super(type, world);
	}

	/** Starts at the owner's feet with its angles; the power is the direction scaled to length 0.1. */
	protected class_1668(class_1299<? extends class_1668> type, class_1309 owner, double x, double y, double z, class_1937 world) {
		this(type, world);
		this.owner = owner;
		method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), owner.method_36454(), owner.method_36455());
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length != 0) {
			field_7601 = x / length * 0.1;
			field_7600 = y / length * 0.1;
			field_7599 = z / length * 0.1;
		}
	}

	public class_1297 method_24921() { return owner; }

	/** The first living entity, not the owner, whose box the step crosses is hit; then the projectile moves, adds its power and slows by its drag. */
	@Override
	public void method_5773() {
		super.method_5773();
		class_243 velocity = method_18798();
		class_243 from = method_19538();
		class_3966 hit = class_1675.projectileHit(this, from, from.method_1019(velocity), method_5829().method_18804(velocity).method_1009(1, 1, 1),
				e -> e != owner && e instanceof class_1309 && e.method_5805());
		if (hit != null) method_7488(hit);
		method_37908().addParticle(method_7467(), method_23317(), method_23318() + 0.5, method_23321());
		method_18799(velocity.method_1031(field_7601, field_7600, field_7599).method_1021(method_7466()));
		setPosition(from.field_1352 + velocity.field_1352, from.field_1351 + velocity.field_1351, from.field_1350 + velocity.field_1350);
	}

	/** Velocity along the direction at the given speed, spread by the divergence; the angles follow it. */
	public void method_7485(double x, double y, double z, float speed, float divergence) {
		class_243 v = new class_243(x, y, z).method_1029()
				.method_1031(RANDOM.nextGaussian() * 0.0075 * divergence, RANDOM.nextGaussian() * 0.0075 * divergence, RANDOM.nextGaussian() * 0.0075 * divergence)
				.method_1021(speed);
		method_18799(v);
		method_36456(field_5982 = (float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
		method_36457(field_6004 = (float) Math.toDegrees(Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350))));
	}

	protected void method_7488(class_239 hit) {
		if (hit.method_17783() == class_239.class_240.field_1331) method_7454((class_3966) hit);
		else if (hit.method_17783() == class_239.class_240.field_1332) method_24920((class_3965) hit);
	}

	protected void method_7454(class_3966 hit) {}
	protected void method_24920(class_3965 hit) {}
	protected float method_7466() { return 0.95F; }
	protected class_2394 method_7467() { return class_2398.field_11251; }
}
