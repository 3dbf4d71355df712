// Stand-in for the game's BlockState (1.20.2, intermediary names): a hardness and the tags the block is in.
package net.minecraft;

import java.util.Set;

public class class_2680 {
	public static final class_2680 AIR = new class_2680(0);
	private final float hardness;
	private final Set<class_6862> tags;

	public class_2680(float hardness, class_6862... tags) {
		this.hardness = hardness;
		this.tags = Set.of(tags);
	}

	public boolean method_26164(class_6862 tag) { return tags.contains(tag); }
	public float method_26214(class_1922 world, class_2338 pos) { return hardness; }
}
