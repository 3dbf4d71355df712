// Stand-in for the game's ClientCommonPacketListener (1.20.2, intermediary names).
package net.minecraft;

public interface class_8705 {
}
