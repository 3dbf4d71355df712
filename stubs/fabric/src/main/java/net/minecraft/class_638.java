// Stand-in for the game's ClientWorld (1.20.2, intermediary names).
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638() {
		super(true);
	}

	public void method_53875(class_1297 entity) {
		entities.put(entity.method_5628(), entity);
	}
}
