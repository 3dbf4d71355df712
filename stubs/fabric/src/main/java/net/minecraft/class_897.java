// Stand-in for the game's EntityRenderer (1.20.2, intermediary names).
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected class_897(class_5617.class_5618 ctx) {
	}

	// Draws the name tag in the game; the stand-in draws none.
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
	}

	public abstract class_2960 method_3931(T entity);

	// Block light at the entity; the stand-in world has none.
	protected int method_24087(T entity, class_2338 pos) { return 0; }

	/** The packed light the game passes to method_3936: block light in bits 4-7, sky light (none here) in bits 20-23. */
	public int light(T entity) {
		return method_24087(entity, class_2338.method_49638(entity.method_19538())) << 4;
	}
}
