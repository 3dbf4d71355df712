// Stand-in for the game's EntityDataAccessor (1.20.1, Mojang names): the id of one synched value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    final int id;

    EntityDataAccessor(int id) { this.id = id; }
}
