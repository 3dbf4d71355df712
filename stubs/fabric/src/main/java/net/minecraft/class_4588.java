// Stand-in for the game's VertexConsumer (1.20.2, intermediary names): records the last draw into one render layer.
package net.minecraft;

public class class_4588 {
	public final class_1921 layer;
	/** The last draw: its scale, head yaw and pitch, light, overlay and colour (red, green, blue, alpha). */
	public float[] scale, color;
	public float yaw, pitch;
	public int light, overlay;

	public class_4588(class_1921 layer) {
		this.layer = layer;
	}

	void draw(float[] scale, float yaw, float pitch, int light, int overlay, float[] color) {
		this.scale = scale.clone();
		this.yaw = yaw;
		this.pitch = pitch;
		this.light = light;
		this.overlay = overlay;
		this.color = color;
	}
}
