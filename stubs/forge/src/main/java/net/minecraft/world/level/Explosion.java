// Stand-in for the game's Explosion (1.20.1, Mojang names): recorded by the level, not simulated.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire,
        Level.ExplosionInteraction interaction) {
    @Override
    public String toString() {
        return String.format("radius %.2f %s at (%.2f, %.2f, %.2f)", radius, interaction, x, y, z);
    }
}
