/*
 * Config data that AutoConfig saves under the mod id: eight boolean switches and three bounded
 * integer levels. Of these, only new_skulls_damage_terrain is read in the skull entity code.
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
	public boolean norm_with_hoe_flight = true;
	public boolean norm_with_hoe_new_skulls = true;
	public boolean char_with_hoe_new_skulls = true;
	/**
	 * Chooses between the two destruction types passed to the skull's explosions.
	 */
	public boolean new_skulls_damage_terrain = true;
	/**
	 * The annotation limits this value to 0 through 9 in the generated config screen; the default
	 * sits at the top.
	 */
	@ConfigEntry.BoundedDiscrete(min = 0, max = 9)
	public int norm_with_hoe_with_effect_attk = 9;
	@ConfigEntry.BoundedDiscrete(min = 0, max = 9)
	public int char_with_hoe_with_effect_attk = 9;
	@ConfigEntry.BoundedDiscrete(min = 0, max = 4)
	public int norm_with_hoe_res_lvl = 1;

}
