// Stand-in for the game's PlayerEntity (1.20.2, intermediary names): inventory, abilities and the attack.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661(this);
	private final class_1656 abilities = new class_1656();
	/** Each method_7355 call, which sends the abilities to the client in the game. */
	public int abilityUpdates;

	protected class_1657(class_1937 world) {
		super(class_1299.field_6097, world);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		inventory.updateItems();
	}

	public class_1661 method_31548() { return inventory; }
	public class_1656 method_31549() { return abilities; }
	public void method_7355() { abilityUpdates++; }

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.field_7544.get(0);
	}

	/** A melee hit with the main-hand stack: base damage 1 plus its main-hand attack damage modifiers. */
	public void attack(class_1297 target) {
		class_1799 stack = inventory.method_7391();
		double damage = 1;
		for (class_1322 modifier : stack.method_7909().method_7844(class_1304.field_6173).get(class_5134.field_23721)) {
			damage += modifier.method_6186();
		}
		if (target.method_5643(method_48923().playerAttack(this), (float) damage) && target instanceof class_1309 living) {
			stack.method_7909().method_7873(stack, living, this);
		}
	}
}
