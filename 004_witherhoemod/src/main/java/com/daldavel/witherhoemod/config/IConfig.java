/*
 * Declares the mod's common configuration. The static initializer builds a ForgeConfigSpec and the
 * matching Common holder in one step, exposing the spec for registration and the holder for
 * reading values with get(). The Common constructor declares its entries in three sections
 * (global, normal hoe, charged hoe), each opened with push and closed with pop. Boolean and
 * flight-speed entries carry worldRestart, while the integer and damage or knockback entries do
 * not.
 */
package com.daldavel.witherhoemod.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "whm")
public class IConfig {
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final IConfig.Common COMMON;

    static {
        // configure runs the Common constructor against the builder, then builds the spec from
        // everything that constructor defined, so both halves describe the same set of entries.
        Pair<IConfig.Common, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(IConfig.Common::new);
        // Both static finals are assigned here, before any other code can read them, so COMMON is
        // never null once the class is loaded.
        COMMON_SPEC = pair.getRight();
        COMMON = pair.getLeft();
    }

    /**
     * Holds one typed handle per config entry; each handle reads the current loaded value when
     * get() is called.
     */
    public static class Common {

        /**
         * Selects the explosion mode of the new skulls: true gives block-breaking explosions,
         * false gives none.
         */
        public final ForgeConfigSpec.BooleanValue new_skulls_damage_terrain;

        /**
         * When true, hit entities have their invulnerability timer reset to 0 around each hit, so
         * repeated hits are not ignored.
         */
        public final ForgeConfigSpec.BooleanValue hoes_ignore_iframes;

        /**
         * When true, the skull's owner heals a small fixed amount after a successful hit.
         */
        public final ForgeConfigSpec.BooleanValue hoe_lifesteal;

        public final ForgeConfigSpec.BooleanValue norm_with_hoe_resistance;
        public final ForgeConfigSpec.BooleanValue norm_with_hoe_saturation;
        public final ForgeConfigSpec.BooleanValue char_with_hoe_resistance;
        public final ForgeConfigSpec.BooleanValue char_with_hoe_saturation;

        public final ForgeConfigSpec.BooleanValue norm_with_hoe_flight;
        public final ForgeConfigSpec.BooleanValue norm_with_hoe_new_skulls;
        public final ForgeConfigSpec.BooleanValue char_with_hoe_new_skulls;

        /**
         * Range 0.01 to 0.2, default 0.05.
         */
        public final ForgeConfigSpec.DoubleValue hoe_flight_speed;

        /**
         * Default 24 with minimum 1 and effectively no upper bound, since the maximum is
         * Double.MAX_VALUE.
         */
        public final ForgeConfigSpec.DoubleValue norm_with_hoe_melee_damage;
        public final ForgeConfigSpec.DoubleValue char_with_hoe_melee_damage;

        /**
         * Default 15, minimum 1; the same pattern holds for the charged value, which defaults to
         * 150.
         */
        public final ForgeConfigSpec.DoubleValue norm_new_skulls_damage;
        public final ForgeConfigSpec.DoubleValue char_new_skulls_damage;

        /**
         * Range 0 to 1024, default 2.5, for both hoe variants.
         */
        public final ForgeConfigSpec.DoubleValue norm_with_hoe_melee_kb;
        public final ForgeConfigSpec.DoubleValue char_with_hoe_melee_kb;

        /**
         * Integer from 0 to 9, default 9.
         */
        public final ForgeConfigSpec.IntValue norm_with_hoe_with_effect_attk;
        public final ForgeConfigSpec.IntValue char_with_hoe_with_effect_attk;

        /**
         * Integer amplifier from 0 to 3, default 1.
         */
        public final ForgeConfigSpec.IntValue norm_with_hoe_res_lvl;

        public Common(ForgeConfigSpec.Builder builder) {
            // The text passed to comment attaches to the section opened by the push that follows.
            builder.comment("All values are true by default except for saturation on normal wither hoe \n")
                    .push("Global Settings");

            // The dotted path is split by the builder, so this key is stored as
            // mainconfig.new_skulls_damage_terrain nested inside the Global Settings section.
            new_skulls_damage_terrain = builder
                    .comment("New buffed skull terrain damage configuration")
                    .worldRestart()
                    .define("mainconfig.new_skulls_damage_terrain",true);

            hoes_ignore_iframes = builder
                    .comment("Wither Hoes ignore invulnerability frames (for both melee and ranged attacks)")
                    .worldRestart()
                    .define("mainconfig.hoes_ignore_iframes", true);

            hoe_lifesteal = builder
                    .comment("Wither Hoe melee and ranged attacks heal the user for a small amount.")
                    .worldRestart()
                    .define("mainconfig.hoe_lifesteal", true);

            // Values outside 0.01 to 0.2 fail the spec's range check.
            hoe_flight_speed = builder
                    .comment("Speed at which the player files while yielding the hoe. (Default: 0.05d)")
                    .worldRestart()
                    .defineInRange("mainconfig.hoe_flight_speed", 0.05D, 0.01D, 0.2D);

            // pop closes Global Settings and returns the builder, so the next section can be
            // pushed on the same chain; every later define lands under Normal Wither Hoe.
            builder.pop().push("Normal Wither Hoe");
            norm_with_hoe_resistance = builder
                    .comment("Normal Wither Hoe resistance effect capability configuration")
                    .worldRestart()
                    .define("mainconfig.norm_with_hoe_resistance",true);

            // This is the only boolean whose default is false.
            norm_with_hoe_saturation = builder
                    .comment("Normal Wither Hoe saturation effect capability configuration")
                    .worldRestart()
                    .define("mainconfig.norm_with_hoe_saturation",false);

            norm_with_hoe_flight = builder
                    .comment("Normal Wither Hoe flight capability configuration")
                    .worldRestart()
                    .define("mainconfig.norm_with_hoe_flight", true);

            norm_with_hoe_new_skulls = builder
                    .comment("Normal Wither Hoe new buffed skull usage configuration (skulls can destroy blocks such as obsidian)")
                    .worldRestart()
                    .define("mainconfig.norm_with_hoe_new_skulls", true);

            // Unlike the boolean entries, this one has no worldRestart flag.
            norm_with_hoe_with_effect_attk = builder
                    .comment("Normal Wither Hoe wither effect configuration (Default: 9)")
                    .defineInRange("mainconfig.norm_with_hoe_with_effect_attk", 9, 0, 9);

            norm_with_hoe_res_lvl = builder
                    .comment("Normal Wither Hoe resistance level amplifier configuration (Default: 1)")
                    .defineInRange("mainconfig.norm_with_hoe_res_lvl", 1, 0, 3);

            norm_with_hoe_melee_damage = builder
                    .comment("Normal Wither Hoe Melee Damage (Default: 24)")
                    .defineInRange("mainconfig.norm_with_hoe_melee_damage", 24D, 1D, Double.MAX_VALUE);

            norm_new_skulls_damage = builder
                    .comment("Normal Wither Hoe skull damage (Default: 15)")
                    .defineInRange("mainconfig.norm_new_skulls_damage", 15D, 1D, Double.MAX_VALUE);

            norm_with_hoe_melee_kb = builder
                    .comment("Normal Wither Hoe Melee knockback (Default: 2.5)")
                    .defineInRange("mainconfig.norm_with_hoe_melee_kb", 2.5d, 0D, 1024.0D);

            // Closes the Normal Wither Hoe section and opens Charged Wither Hoe; the field names
            // differ only by the norm_ or char_ prefix.
            builder.pop().push("Charged Wither Hoe");
            char_with_hoe_resistance = builder
                    .comment("Charged Wither Hoe resistance effect capability configuration")
                    .worldRestart()
                    .define("mainconfig.char_with_hoe_resistance",true);

            char_with_hoe_saturation = builder
                    .comment("Charged Wither Hoe saturation effect capability configuration")
                    .worldRestart()
                    .define("mainconfig.char_with_hoe_saturation", true);

            char_with_hoe_new_skulls = builder
                    .comment("Charged Wither Hoe new buffed skull usage configuration (skulls can destroy blocks such as bedrock)")
                    .worldRestart()
                    .define("mainconfig.char_with_hoe_new_skulls", true);

            char_with_hoe_with_effect_attk = builder
                    .comment("Normal Wither Hoe wither effect configuration (Default: 9)")
                    .defineInRange("mainconfig.char_with_hoe_with_effect_attk", 9, 0, 9);

            // Default 249, about ten times the normal hoe's default melee damage.
            char_with_hoe_melee_damage = builder
                    .comment("Charged Wither Hoe Melee Damage (Default: 249)")
                    .defineInRange("mainconfig.char_with_hoe_melee_damage", 249D, 1D, Double.MAX_VALUE);

            char_new_skulls_damage = builder
                    .comment("Charged Wither Hoe skull damage (Default: 150)")
                    .defineInRange("mainconfig.char_new_skulls_damage", 150D, 1D, Double.MAX_VALUE);

            char_with_hoe_melee_kb = builder
                    .comment("Charged Wither Hoe Melee knockback (Default: 2.5)")
                    .defineInRange("mainconfig.char_with_hoe_melee_kb", 2.5d, 0D, 1024.0D);
            // Balances the last push, leaving the builder at the root before configure builds the
            // spec.
            builder.pop();
        }
    }
}
