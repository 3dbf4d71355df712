// Stand-in for the game's BlockState (1.20.1, Mojang names, SRG members).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }
    public boolean m_204336_(TagKey<Block> tag) { return block.getTags().contains(tag); }
    public float m_60800_(BlockGetter level, BlockPos pos) { return block.getHardness(); }
}
