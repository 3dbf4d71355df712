// Stand-in for the game's DataTracker (1.20.2, intermediary names): values by key; a key must be started with a default before use.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class class_2945 {
	final Map<class_2940<?>, Object> values = new LinkedHashMap<>();
	boolean dirty;

	public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
		return new class_2940<>();
	}

	public <T> void method_12784(class_2940<T> key, T value) {
		if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate tracked data key");
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!values.containsKey(key)) throw new IllegalArgumentException("Tracked data key not started");
		return (T) values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!Objects.equals(method_12789(key), value)) {
			values.put(key, value);
			dirty = true;
		}
	}
}
