/*
 * Holds the mod's user-editable settings, which AutoConfig stores under the MODID name: boolean
 * toggles and bounded integers, mostly split into norm_ and char_ variants.
 */
package com.daldavel.witherhoemod.config;

import com.daldavel.witherhoemod.Main;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = Main.MODID)
public class IConfig implements ConfigData {

    public boolean norm_with_hoe_resistance = true;
    public boolean norm_with_hoe_saturation = false;

    public boolean char_with_hoe_resistance = true;
    public boolean char_with_hoe_saturation = true;

    /**
     * EventListener reads this to decide whether its tick logic grants flight.
     */
    public boolean norm_with_hoe_flight = true;

    public boolean norm_with_hoe_new_skulls = true;
    public boolean char_with_hoe_new_skulls = true;

    /**
     * The annotation limits this to 0..9, and the default sits at the upper bound.
     */
    @ConfigEntry.BoundedDiscrete(min = 0, max = 9)
    public int norm_with_hoe_with_effect_attk = 9;

    @ConfigEntry.BoundedDiscrete(min = 0, max = 9)
    public int char_with_hoe_with_effect_attk = 9;

    /**
     * The annotation limits this to 0..4; the default is 1.
     */
    @ConfigEntry.BoundedDiscrete(min = 0, max = 4)
    public int norm_with_hoe_res_lvl = 1;

}
