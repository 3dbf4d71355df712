// Stand-in for the game's TrackedData (1.20.2, intermediary names): a key, equal only to itself.
package net.minecraft;

public final class class_2940<T> {
}
