// Stand-in for the game's MinecraftClient (1.20.2, intermediary names): the client singleton; tasks run at once on the calling thread.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1297 field_1719;
	public class_638 field_1687;
	public class_746 field_1724;
	public class_634 network;
	public float tickDelta;

	public static class_310 method_1551() { return INSTANCE; }
	public float method_1488() { return tickDelta; }

	public void execute(Runnable task) {
		task.run();
	}
}
