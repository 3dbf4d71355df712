/*
 * Client-only entry point that, at client start, binds the homing skull entity type to its
 * renderer and registers the handler for packets on ModEntities.HOMING_WS.
 */
package com.daldavel.witherhoemod;

import com.daldavel.witherhoemod.client.renderer.HomingWitherSkullEntityRenderer;
import com.daldavel.witherhoemod.network.SpawnProjectileEntityPacket;
import com.daldavel.witherhoemod.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ClientMain implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.HOMING_WITHER_SKULL_ENTITY, HomingWitherSkullEntityRenderer::new);
        // HOMING_WS is also the channel the skull's method_18002 builds its spawn packet on, so
        // this receiver and that method must agree on it.
        ClientPlayNetworking.registerGlobalReceiver(ModEntities.HOMING_WS, SpawnProjectileEntityPacket::handle);
    }
}
