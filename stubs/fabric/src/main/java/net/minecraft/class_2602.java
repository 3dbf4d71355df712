// Stand-in for the game's ClientPlayPacketListener (1.20.2, intermediary names).
package net.minecraft;

public interface class_2602 extends class_8705 {
}
