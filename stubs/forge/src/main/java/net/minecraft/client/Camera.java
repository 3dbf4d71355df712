// Stand-in for the game's Camera (1.20.1, SRG members): says whether it is detached (third person).
package net.minecraft.client;

public class Camera {
    public boolean detached;

    public boolean m_90594_() { return detached; }
}
