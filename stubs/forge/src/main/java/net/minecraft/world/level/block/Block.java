// Stand-in for the game's Block (1.20.1, Mojang names), with Forge's getExplosionResistance extension.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final float hardness, explosionResistance;
    private final Set<TagKey<Block>> tags;
    private final BlockState defaultState = new BlockState(this);

    /**
     * Hardness, resistance and tags are fixed at construction here, whereas the game takes them
     * from block properties and loaded tag data.
     */
    public Block(float hardness, float explosionResistance, Set<TagKey<Block>> tags) {
        this.hardness = hardness;
        this.explosionResistance = explosionResistance;
        this.tags = tags;
    }

    public BlockState defaultBlockState() { return defaultState; }

    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return explosionResistance;
    }

    public float getHardness() { return hardness; }
    public Set<TagKey<Block>> getTags() { return tags; }
}
