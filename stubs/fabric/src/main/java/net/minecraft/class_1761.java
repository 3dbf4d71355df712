// Stand-in for the game's ItemGroup and its builder (1.20.2, intermediary names).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final class_7913 builder;

	private class_1761(class_7913 builder) {
		this.builder = builder;
	}

	public class_1799 icon() { return builder.icon.get(); }
	public class_2561 name() { return builder.name; }

	/** The stacks the tab shows, in the order the collector adds them. */
	public List<class_1799> stacks() {
		// Stacks are rebuilt on every call with an empty context. The game fills and caches them,
		// passing feature flags, permissions and a registry lookup.
		List<class_1799> stacks = new ArrayList<>();
		builder.entries.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
		return stacks;
	}

	public static class class_7913 {
		private Supplier<class_1799> icon;
		private class_2561 name;
		private class_7914 entries;

		public class_7913 method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		public class_7913 method_47321(class_2561 name) {
			this.name = name;
			return this;
		}

		public class_7913 method_47317(class_7914 entries) {
			this.entries = entries;
			return this;
		}

		public class_1761 method_47324() { return new class_1761(this); }
	}

	public interface class_7914 {
		void accept(class_8128 context, class_7704 entries);
	}

	public interface class_7704 {
		void method_45421(class_1792 item);
	}

	public record class_8128() {
	}
}
