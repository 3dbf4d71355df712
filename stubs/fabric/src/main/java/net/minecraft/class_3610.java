// Stand-in for the game's FluidState (1.20.2, intermediary names).
package net.minecraft;

public class class_3610 {
}
