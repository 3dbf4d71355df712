// Stand-in for the game's PlayerAbilities (1.20.2, intermediary names).
package net.minecraft;

public class class_1656 {
	public boolean field_7479; // flying
	public boolean field_7478; // allow flying
	public boolean field_7477; // creative mode
	private float flySpeed = 0.05F;

	public float method_7252() { return flySpeed; }
	public void method_7248(float flySpeed) { this.flySpeed = flySpeed; }
}
