// Stand-in for the game's Packet (1.20.2, intermediary names): applied to the listener on the receiving side.
package net.minecraft;

public interface class_2596<T> {
	void method_11054(T listener);
}
