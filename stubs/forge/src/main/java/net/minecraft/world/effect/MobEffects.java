// Stand-in for the game's MobEffects (1.20.1, SRG field names): the effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19615_ = new MobEffect("wither");
    public static final MobEffect f_19618_ = new MobEffect("saturation");
}
