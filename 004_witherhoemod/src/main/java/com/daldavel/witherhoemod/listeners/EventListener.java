package com.daldavel.witherhoemod.listeners;

import com.daldavel.witherhoemod.config.IConfig;
import com.daldavel.witherhoemod.items.ChargedWitherHoeItem;
import com.daldavel.witherhoemod.items.WitherHoeItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

public class EventListener
{
    @SubscribeEvent
    public void PlayerTick(TickEvent.PlayerTickEvent e)
    {
        // Server side: manage flight abilities
        if (e.side != LogicalSide.CLIENT)
        {
            Player player = e.player;

            // Check if they have the tag
            boolean hasTag = player.m_19880_().contains("HasWitherHoe");

            if (hasTag)
            {
                // Check if a held hoe is also found in their inventory
                boolean dupesPresent = false;

                // Check if they have a hoe anywhere
                boolean hasHoe = false;

                // Search the inventory for the item
                for (ItemStack item: player.m_150109_().f_35974_)
                {
                    // Get whether they are holding a wither hoe
                    boolean mainHand = player.m_150109_().m_36056_().m_41720_() instanceof WitherHoeItem ||
                            player.m_150109_().m_36056_().m_41720_() instanceof ChargedWitherHoeItem;

                    // Get whether the current item is a wither hoe
                    boolean dupe = item.m_41720_() instanceof WitherHoeItem ||
                            item.m_41720_() instanceof ChargedWitherHoeItem;

                    if (mainHand)
                    {
                        hasHoe = true;
                    }

                    // Get whether they hold the current hoe in the main hand in addition to elsewhere
                    if (mainHand && dupe)
                    {
                        dupesPresent = true;
                    }
                }

                // Search the off hand slots for the item
                for (ItemStack item: player.m_150109_().f_35976_)
                {
                    // Get whether they are holding a wither hoe
                    boolean offHand = player.m_150109_().m_8020_(40).m_41720_() instanceof WitherHoeItem ||
                            player.m_150109_().m_8020_(40).m_41720_() instanceof ChargedWitherHoeItem;

                    // Get whether the current item is a wither hoe
                    boolean dupe = item.m_41720_() instanceof WitherHoeItem ||
                            item.m_41720_() instanceof ChargedWitherHoeItem;

                    if (offHand)
                    {
                        hasHoe = true;
                    }

                    // Get whether they hold the current hoe in the off hand in addition to elsewhere
                    if (offHand && dupe)
                    {
                        dupesPresent = true;
                    }
                }

                // If they have a hoe & are in creative or spectator, reset their flying speed
                if (hasHoe && (player.m_150110_().f_35937_ || player.m_5833_()))
                {
                    player.m_150110_().m_35943_(0.05F);
                    player.m_6885_();
                }

                // If they don't have a hoe & aren't in creative or spectator, remove the tag and stop them from flying
                if (!hasHoe && !player.m_150110_().f_35937_ && !player.m_5833_() && IConfig.COMMON.norm_with_hoe_flight.get())
                {
                    player.m_19880_().remove("HasWitherHoe");

                    player.m_150110_().m_35943_(0.05F);
                    player.m_150110_().f_35936_ = false;
                    player.m_150110_().f_35935_ = false;
                    player.m_6885_();
                }

                if (dupesPresent && !player.m_150110_().f_35937_ && IConfig.COMMON.norm_with_hoe_flight.get())
                {
                    // Allow flying because they have a hoe
                    player.m_150110_().f_35936_ = true;
                    player.m_150110_().m_35943_(IConfig.COMMON.hoe_flight_speed.get().floatValue());
                    player.m_6885_();

                    // If they are flying, spawn particles on server
                    if (player.f_19797_ % 2 == 0 && player.m_150110_().f_35935_)
                        spawnSmokeParticles(player, (ServerLevel) player.m_9236_());
                }

                // If they aren't supposed to be flying, stop them from flying
                else if (!player.m_150110_().f_35937_ && !player.m_5833_() && IConfig.COMMON.norm_with_hoe_flight.get())
                {
                    player.m_150110_().m_35943_(0.05F);
                    player.m_150110_().f_35936_ = false;
                    player.m_150110_().f_35935_ = false;
                    player.m_6885_();
                }
            }
        }

        // If client side, spawn client-side particles
        else
        {
            if (e.player instanceof LocalPlayer)
            {
                LocalPlayer player = (LocalPlayer) e.player;

                // Check if they have the tag
                boolean hasTag = player.m_19880_().contains("HasWitherHoe");

                if (hasTag)
                {
                    // If they are holding a hoe and flying, display particles
                    boolean equipped = player.m_150109_().m_36056_().m_41720_() instanceof WitherHoeItem ||
                            player.m_150109_().m_36056_().m_41720_() instanceof ChargedWitherHoeItem ||
                            player.m_150109_().m_8020_(40).m_41720_() instanceof WitherHoeItem ||
                            player.m_150109_().m_8020_(40).m_41720_() instanceof ChargedWitherHoeItem;

                    if (equipped && IConfig.COMMON.norm_with_hoe_flight.get() && player.f_19797_ % 2 == 0 && player.m_150110_().f_35935_ && !player.m_150110_().f_35937_)
                        spawnSmokeParticlesClient(player, player.f_108545_);
                }
            }
        }
    }

    /**
     * Spawn smoke particles around the entity for every other player
     */
    private static void spawnSmokeParticles(Entity entity, ServerLevel server)
    {
        if (server != null)
        {
            double deltaX = Math.min(entity.m_20191_().m_82362_(),
                    Math.max(-entity.m_20191_().m_82362_(), Math.random() * entity.m_20191_().m_82362_() / 2 * 1.25));

            double deltaY = Math.min(entity.m_20191_().m_82376_() / 3,
                    Math.max(-entity.m_20191_().m_82376_() / 3,
                            Math.random() * entity.m_20191_().m_82376_() / 3 * 1.25));

            double deltaZ = Math.min(entity.m_20191_().m_82385_(),
                    Math.max(-entity.m_20191_().m_82385_(), Math.random() * entity.m_20191_().m_82385_() / 2 * 1.25));

            for (ServerPlayer player : server.m_6907_())
            {
                // Don't send the particles to themselves
                if (!(entity.m_20148_() == player.m_20148_()))
                {
                    // Spawn particles
                    server.m_8624_(player, ParticleTypes.f_123762_,
                            false,
                            entity.m_20185_(),
                            entity.m_20186_() + entity.m_20191_().m_82376_() / 2,
                            entity.m_20189_(),
                            1,
                            deltaX, deltaY, deltaZ,
                            0);
                }
            }
        }
    }

    /**
     * Spawn particles on client side
     */
    private static void spawnSmokeParticlesClient(LocalPlayer player, ClientLevel world)
    {
        if (world != null)
        {
            // Get a random adjustment by a factor relative to the bounding box size
            double deltaX = Math.min(player.m_20191_().m_82362_(),
                    Math.max(-player.m_20191_().m_82362_(), Math.random() * player.m_20191_().m_82362_() / 2 * 1.25));

            double deltaY = Math.min(player.m_20191_().m_82376_() / 3,
                    Math.max(-player.m_20191_().m_82376_() / 3,
                            Math.random() * player.m_20191_().m_82376_() / 3 * 1.25));

            double deltaZ = Math.min(player.m_20191_().m_82385_(),
                    Math.max(-player.m_20191_().m_82385_(), Math.random() * player.m_20191_().m_82385_() / 2 * 1.25));

            RandomSource random = world.f_46441_;

            double offsetX = random.m_188583_() * deltaX;
            double offsetY = random.m_188583_() * deltaY;
            double offsetZ = random.m_188583_() * deltaZ;

            // Don't do anything if they are viewing themselves in first person
            if ((!(Minecraft.m_91087_().f_91063_.m_109153_().m_90594_())) &&
                    (Minecraft.m_91087_().f_91075_ == player))
                return;

            world.m_6493_(ParticleTypes.f_123762_,
                    false,
                    player.m_20185_() + offsetX,
                    player.m_20186_() + player.m_20191_().m_82376_() / 2 + offsetY,
                    player.m_20189_() + offsetZ,
                    0, 0, 0);

        }
    }
}
