// Stand-in for the game's Attribute (1.20.1, Mojang names).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String name;

    public Attribute(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
