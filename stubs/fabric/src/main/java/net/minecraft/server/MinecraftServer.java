// Stand-in for the game's MinecraftServer (1.20.2): one world, and tasks run at once on the calling thread.
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
	public final class_3218 world = new class_3218(this);

	public void execute(Runnable task) {
		task.run();
	}
}
