// Stand-in for the game's SkullEntityModel (1.20.2, intermediary names): draws its head rotation into the vertex consumer.
package net.minecraft;

public class class_607 {
	public final class_630 root;
	private float yaw, pitch;

	public class_607(class_630 root) {
		this.root = root;
	}

	public class_1921 method_23500(class_2960 texture) { return new class_1921(texture); }

	public void method_2821(float animation, float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		vertices.draw(matrices.scale(), yaw, pitch, light, overlay, new float[] {red, green, blue, alpha});
	}
}
