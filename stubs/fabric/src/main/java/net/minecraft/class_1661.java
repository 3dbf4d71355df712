// Stand-in for the game's PlayerInventory (1.20.2, intermediary names): slots 0-35 main, 36-39 armor, 40 off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
	public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
	public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
	public int field_7545;
	private final class_1657 player;

	public class_1661(class_1657 player) {
		this.player = player;
	}

	public class_1799 method_7391() {
		return field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
	}

	private List<class_1799> list(int slot) {
		return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544;
	}

	private static int index(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	/**
	 * In these two methods a slot above 40 throws IndexOutOfBoundsException. The game's inventory
	 * returns the empty stack on get and ignores the set.
	 */
	public class_1799 method_5438(int slot) { return list(slot).get(index(slot)); }
	public void method_5447(int slot, class_1799 stack) { list(slot).set(index(slot), stack); }

	/** Each tick every stack in the inventory gets its item's inventory tick. */
	void updateItems() {
		for (List<class_1799> list : List.of(field_7547, field_7548, field_7544)) {
			for (int i = 0; i < list.size(); i++) {
				class_1799 stack = list.get(i);
				if (!stack.method_7960()) stack.method_7909().method_7888(stack, player.method_37908(), player, i, list == field_7547 && i == field_7545);
			}
		}
	}
}
