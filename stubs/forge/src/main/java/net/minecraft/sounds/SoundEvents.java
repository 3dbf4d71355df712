// Stand-in for the game's SoundEvents (1.20.1, SRG field names): the sound the hoes play.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12558_ = new SoundEvent("f_12558_");
}
