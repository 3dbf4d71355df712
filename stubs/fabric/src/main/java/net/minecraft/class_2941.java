// Stand-in for the game's TrackedDataHandler (1.20.2, intermediary names).
package net.minecraft;

public interface class_2941<T> {
}
