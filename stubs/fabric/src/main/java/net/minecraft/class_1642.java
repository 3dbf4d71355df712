// Stand-in for the game's ZombieEntity (1.20.2, intermediary names): a plain living target.
package net.minecraft;

public class class_1642 extends class_1309 {
	public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5693() {}
}
