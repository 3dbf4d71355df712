// Stand-in for the game's MatrixStack (1.20.2, intermediary names): a stack of scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new float[] {1, 1, 1});
	}

	public void method_22903() { stack.push(scale().clone()); }
	public void method_22909() { stack.pop(); }
	public float[] scale() { return stack.peek(); }
	public int depth() { return stack.size(); }

	/**
	 * Keeps scale factors only, not the game's full matrices.
	 */
	public void method_22905(float x, float y, float z) {
		float[] s = scale();
		s[0] *= x;
		s[1] *= y;
		s[2] *= z;
	}
}
