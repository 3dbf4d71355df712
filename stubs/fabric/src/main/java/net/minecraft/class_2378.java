// Stand-in for the game's Registry (1.20.2, intermediary names): entries by id, with raw ids in order of registration.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final List<T> byRawId = new ArrayList<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// Only ids are checked; the game also rejects a repeated entry and adds after freezing.
		if (registry.byId.putIfAbsent(id, entry) != null) throw new IllegalStateException("Adding duplicate key " + id);
		registry.byRawId.add(entry);
		return entry;
	}

	public T method_10223(class_2960 id) { return byId.get(id); }
	public int method_10206(T entry) { return byRawId.indexOf(entry); }
	public T method_10200(int rawId) { return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId) : null; }

	public class_2960 method_10221(T entry) {
		for (Map.Entry<class_2960, T> e : byId.entrySet()) {
			if (e.getValue() == entry) return e.getKey();
		}
		return null;
	}
}
