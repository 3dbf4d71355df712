// Stand-in for the game's ClientPlayerEntity (1.20.2, intermediary names).
package net.minecraft;

public class class_746 extends class_1657 {
	public class_746(class_638 world) {
		super(world);
	}

	@Override
	protected void method_5693() {}
}
