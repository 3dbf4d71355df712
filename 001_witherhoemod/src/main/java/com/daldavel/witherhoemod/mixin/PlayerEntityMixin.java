/*
 * Each tick of class_1657, only where method_8608 on the world is false and the method_5752 set
 * holds "HasWitherHoe", it checks whether a wither hoe of either kind is held in the main hand or
 * slot 40. Ordered blocks then set the method_7248 value and the field_7478/field_7479 flags and
 * call method_7355, with the config flag norm_with_hoe_flight gating the resets and the duplicate
 * case.
 */
package com.daldavel.witherhoemod.mixin;

import com.daldavel.witherhoemod.Main;
import com.daldavel.witherhoemod.item.ChargedWitherHoeItem;
import com.daldavel.witherhoemod.item.WitherHoeItem;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

	@Inject(method = "tick", at = @At("HEAD"))
	public void updateFlightAllowance(CallbackInfo ci) {

		final var player = ((class_1657) (Object) this);

		if (!player.method_37908().method_8608() && player.method_5752().contains("HasWitherHoe")) {
			boolean hasHoe = false;
			boolean dupesPresent = false;

			for (final var item : player.method_31548().field_7547) {
				// mainHand ignores the loop variable, so it sets hasHoe only when field_7547 is
				// non-empty; dupe flags any hoe in field_7547, including the held one, so
				// dupesPresent needs a held hoe plus any hoe in that list.
				final boolean mainHand = player.method_31548().method_7391().method_7909() instanceof WitherHoeItem || player.method_31548().method_7391().method_7909() instanceof ChargedWitherHoeItem;
				final boolean dupe = item.method_7909() instanceof WitherHoeItem || item.method_7909() instanceof ChargedWitherHoeItem;
				if (mainHand) hasHoe = true;

				if (mainHand && dupe) dupesPresent = true;
			}

			for (final var item : player.method_31548().field_7544) {
				// Same check for slot 40 against field_7544.
				final boolean offHand = player.method_31548().method_5438(40).method_7909() instanceof WitherHoeItem || player.method_31548().method_5438(40).method_7909() instanceof ChargedWitherHoeItem;
				final boolean dupe = item.method_7909() instanceof WitherHoeItem || item.method_7909() instanceof ChargedWitherHoeItem;

				if (offHand) hasHoe = true;
				if (offHand && dupe) dupesPresent = true;
			}

			// When field_7477 and method_7325 are both true, this block and the next both run,
			// each setting 0.05.
			if (hasHoe && (player.method_31549().field_7477 && player.method_7325())) {
				player.method_31549().method_7248(.05f);
				player.method_7355();
			}

			if (hasHoe && (player.method_31549().field_7477 || player.method_7325())) {
				player.method_31549().method_7248(.05f);
				player.method_7355();
			}
			if (!hasHoe && (!player.method_31549().field_7477 && !player.method_7325()) && Main.config.norm_with_hoe_flight) {
				// Removing the string stops this handler from running on later ticks until it is
				// added again.
				player.method_5752().remove("HasWitherHoe");
				player.method_31549().method_7248(.05f);
				player.method_31549().field_7478 = false;
				player.method_31549().field_7479 = false;
				player.method_7355();
			}

			if (dupesPresent && !player.method_31549().field_7477 && Main.config.norm_with_hoe_flight) {
				player.method_31549().field_7478 = true;
				player.method_31549().method_7248(.0175f);
				player.method_7355();
			} else if (!player.method_31549().field_7477 && !player.method_7325() && Main.config.norm_with_hoe_flight) {
				player.method_31549().method_7248(.05f);
				player.method_31549().field_7478 = false;
				player.method_31549().field_7479 = false;
				player.method_7355();
			}
		}
	}
}
