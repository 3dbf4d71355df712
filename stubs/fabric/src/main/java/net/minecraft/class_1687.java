// Stand-in for the game's WitherSkullEntity (1.20.2, intermediary names): a plain skull that hurts what it hits and explodes.
package net.minecraft;

public class class_1687 extends class_1668 {
	private static final class_2940<Boolean> CHARGED = class_2945.method_12791(class_1687.class, class_2943.field_13323);

	public class_1687(class_1299<? extends class_1687> type, class_1937 world) {
		super(type, world);
	}

	public class_1687(class_1937 world, class_1309 owner, double x, double y, double z) {
		super(class_1299.field_6130, owner, x, y, z, world);
	}

	@Override
	protected void method_5693() { field_6011.method_12784(CHARGED, false); }

	public void method_7502(boolean charged) { field_6011.method_12778(CHARGED, charged); }
	public boolean method_7503() { return field_6011.method_12789(CHARGED); }

	@Override
	protected float method_7466() { return method_7503() ? 0.73F : super.method_7466(); }

	/**
	 * Only the damage is dealt here. The game's skull also gives the target wither by difficulty
	 * and heals its owner by 5 when the hit kills.
	 */
	@Override
	protected void method_7454(class_3966 hit) {
		if (method_37908().field_9236) return;
		class_8109 sources = method_48923();
		if (method_24921() instanceof class_1309 owner) hit.method_17782().method_5643(sources.method_48806(this, owner), 8);
		else hit.method_17782().method_5643(sources.method_48831(), 5);
	}

	@Override
	protected void method_7488(class_239 hit) {
		super.method_7488(hit);
		if (!method_37908().field_9236) {
			method_37908().method_8537(this, method_23317(), method_23318(), method_23321(), 1.0F, false, class_1937.class_7867.field_40890);
			method_31472();
		}
	}
}
