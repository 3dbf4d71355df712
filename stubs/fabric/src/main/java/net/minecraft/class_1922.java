// Stand-in for the game's BlockView (1.20.2, intermediary names).
package net.minecraft;

public interface class_1922 {
}
