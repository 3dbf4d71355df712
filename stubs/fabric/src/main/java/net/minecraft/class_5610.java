// Stand-in for the game's ModelPartData (1.20.2, intermediary names): a part's cuboids, place and named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
	public final class_5606 cuboids;
	public final class_5603 transform;
	public final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(class_5606 cuboids, class_5603 transform) {
		this.cuboids = cuboids;
		this.transform = transform;
	}

	public class_5610 method_32117(String name, class_5606 cuboids, class_5603 transform) {
		class_5610 child = new class_5610(cuboids, transform);
		children.put(name, child);
		return child;
	}
}
