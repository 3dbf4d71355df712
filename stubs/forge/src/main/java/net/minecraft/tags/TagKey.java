// Stand-in for the game's TagKey (1.20.1, Mojang names).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
