// Stand-in for the game's BlockTags (1.20.1, SRG field names): the tag the hoes mine fast.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144281_ = new TagKey<>(new ResourceLocation("minecraft", "mineable/hoe"));
}
