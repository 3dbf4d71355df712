// Stand-in for the game's Item and its settings (1.20.2, intermediary names): the hooks the game calls, with their plain defaults.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_1792 {
	protected static final UUID field_8006 = UUID.nameUUIDFromBytes("attack damage modifier".getBytes(StandardCharsets.UTF_8));
	final int maxCount, maxDamage;
	public final class_1814 rarity;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		maxDamage = settings.maxDamage;
		rarity = settings.rarity;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return new class_1271<>(user.method_5998(hand)); }
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}
	public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }
	public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { return false; }
	public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); }
	public float method_7865(class_1799 stack, class_2680 state) { return 1.0F; }
	/**
	 * Always false here; the game glints enchanted stacks.
	 */
	public boolean method_7886(class_1799 stack) { return false; }

	public static class class_1793 {
		int maxCount = 64, maxDamage;
		class_1814 rarity = class_1814.field_8906;

		/**
		 * Unlike the game, which throws when a max damage is already set, this stub lets a
		 * damageable item stack.
		 */
		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}

		public class_1793 method_7894(class_1814 rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
