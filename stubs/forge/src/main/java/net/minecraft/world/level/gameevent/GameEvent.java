// Stand-in for the game's GameEvent (1.20.1, SRG field names): the event of a projectile landing.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157777_ = new GameEvent("projectile_land");

    private final String name;

    public GameEvent(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
