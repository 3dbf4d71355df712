// Stand-in for the game's VertexConsumerProvider (1.20.2, intermediary names).
package net.minecraft;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);
}
