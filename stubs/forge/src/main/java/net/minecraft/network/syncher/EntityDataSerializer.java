// Stand-in for the game's EntityDataSerializer (1.20.1, Mojang names).
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
