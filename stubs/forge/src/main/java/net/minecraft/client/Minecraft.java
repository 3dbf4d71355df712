// Stand-in for the game's Minecraft client singleton (1.20.1, SRG members): its level, player, camera entity and renderer.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_;
    public LocalPlayer player;
    public Entity f_91075_;
    public final GameRenderer f_91063_ = new GameRenderer();
    public float frameTime;

    public static Minecraft m_91087_() { return INSTANCE; }
    public float m_91296_() { return frameTime; }
}
