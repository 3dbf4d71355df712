// Stand-in for the game's ItemStack (1.20.2, intermediary names): an item, a count and the damage taken.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
	private static final class_1792 AIR = new class_1792(new class_1792.class_1793());
	public static final class_1799 field_8037 = new class_1799(AIR);
	private final class_1792 item;
	private int count, damage;

	public class_1799(class_1792 item) {
		this.item = item;
		count = item == AIR ? 0 : 1;
	}

	public class_1792 method_7909() { return method_7960() ? AIR : item; }
	public boolean method_7960() { return count <= 0; }
	public int method_7919() { return damage; }
	public void method_7974(int damage) { this.damage = damage; }
	public int method_7936() { return item.maxDamage; }
	public boolean method_7963() { return item.maxDamage > 0; }

	/** On the server, and not for a creative player: adds the damage; at the maximum the callback runs and the stack breaks. */
	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		if (entity.method_37908().field_9236 || !method_7963()) return;
		if (entity instanceof class_1657 player && player.method_31549().field_7477) return;
		damage += amount;
		if (damage >= method_7936()) {
			breakCallback.accept(entity);
			count--;
			damage = 0;
		}
	}
}
