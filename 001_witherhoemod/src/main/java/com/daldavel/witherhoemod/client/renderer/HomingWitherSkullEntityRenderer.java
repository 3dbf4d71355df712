/*
 * Draws the homing skull with a model whose texture follows the charged flag and whose color is
 * tinted while a homing target is set. The render method wraps its model drawing between
 * method_22903 and method_22909 so its transforms do not carry into the parent render call that
 * follows.
 */
package com.daldavel.witherhoemod.client.renderer;

import com.daldavel.witherhoemod.entity.HomingWitherSkullEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5602;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_5617;
import net.minecraft.class_607;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class HomingWitherSkullEntityRenderer extends class_897<HomingWitherSkullEntity> {
    private static final class_2960 INVULNERABLE_TEXTURE = new class_2960("textures/entity/wither/wither_invulnerable.png");
    private static final class_2960 TEXTURE = new class_2960("textures/entity/wither/wither.png");
    private final class_607 model;

    public HomingWitherSkullEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.model = new class_607(ctx.method_32167(class_5602.field_27635));
    }

    /**
     * Builds model data with one part named "head": an 8×8×8 box spanning -4 to 4, -8 to 0 and -4
     * to 4, read from texture offset (0, 35) on a 64×64 sheet.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 35).method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), class_5603.field_27701);
        return class_5607.method_32110(modelData, 64, 64);
    }

    /**
     * Returns 15 for every skull and position, ignoring both arguments.
     */
    protected int method_24087(HomingWitherSkullEntity witherSkullEntity, class_2338 blockPos) {
        return 15;
    }

    public void method_3936(HomingWitherSkullEntity witherSkullEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
        // Both angles are computed from tickDelta, the entity's previous-tick field and its
        // current getter, then handed to the model's method_2821.
        float lerpedYaw = class_3532.method_17821(tickDelta, witherSkullEntity.field_5982, witherSkullEntity.method_36454());
        float lerpedPitch = class_3532.method_16439(tickDelta, witherSkullEntity.field_6004, witherSkullEntity.method_36455());
        class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(this.model.method_23500(this.method_3931(witherSkullEntity)));
        this.model.method_2821(0.0F, lerpedYaw, lerpedPitch);
        // A nonzero homing target lowers the second and third color arguments to 0.6, so a homing
        // skull draws with (1.0, 0.6, 0.6, 1.0) and any other with all 1.0.
        final float tint = witherSkullEntity.getHomingTarget() != 0 ? 0.6F : 1.0F;
        this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, tint, tint, 1.0F);
        matrixStack.method_22909();
        // Called after the pop so the parent render starts from the untouched matrix state.
        super.method_3936(witherSkullEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    public class_2960 method_3931(HomingWitherSkullEntity witherSkullEntity) {
        // Charged skulls use the invulnerable texture, all others the normal one.
        return witherSkullEntity.isCharged() ? INVULNERABLE_TEXTURE : TEXTURE;
    }

}
