// Stand-in for the game's ServerWorld (1.20.2, intermediary names): sends spawns, tracked values and removals to each player's client.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public final MinecraftServer server;

	public class_3218(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	/**
	 * Delivers at once to every player here; the game sends only to players tracking the entity.
	 */
	private void send(class_2596<class_2602> packet) {
		if (packet == null) return;
		for (class_1297 entity : entities.values()) {
			if (entity instanceof class_3222 player && player.field_13987 != null) player.field_13987.method_14364(packet);
		}
	}

	@Override
	public boolean method_8649(class_1297 entity) {
		super.method_8649(entity);
		send(entity.method_18002());
		send(entity.dataPacket());
		return true;
	}

	@Override
	void remove(class_1297 entity) {
		super.remove(entity);
		int id = entity.method_5628();
		send(listener -> {
			class_1297 copy = class_310.method_1551().field_1687.method_8469(id);
			if (copy != null) copy.method_31472();
		});
	}

	@Override
	public void tick() {
		super.tick();
		for (class_1297 entity : entities.values()) {
			if (entity.field_6011.dirty) send(entity.dataPacket());
		}
	}
}
