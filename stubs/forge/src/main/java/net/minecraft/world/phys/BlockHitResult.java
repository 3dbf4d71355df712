// Stand-in for the game's BlockHitResult; the stand-in world has no blocks, so it only ever says "missed".
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    public BlockHitResult(Vec3 location) { super(location); }

    @Override
    public Type m_6662_() { return Type.MISS; }
}
