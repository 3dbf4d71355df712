// Stand-in for the game's Abilities (1.20.1, SRG members): flying, may fly, instant build, fly speed.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
    public boolean f_35936_;
    public boolean f_35937_;
    private float flyingSpeed = 0.05F;

    public void m_35943_(float flyingSpeed) { this.flyingSpeed = flyingSpeed; }
    public float getFlyingSpeed() { return flyingSpeed; }
}
