/*
 * Drives melee hits, held-item ticks and direct item calls through the shared Game session, then
 * checks the results on the target, the player and the hoe's stack. The static start boots the
 * game once for the class, and join runs before every test. Each test therefore begins from the
 * state join sets up, acts once (an attack, one tick or a few item calls) and reads the outcome
 * straight off the entities and the stack.
 */
package com.daldavel.witherhoemod;

import static com.daldavel.witherhoemod.Game.player;
import static com.daldavel.witherhoemod.Game.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Melee hits, the stats from the config, holding a hoe, mining. */
class MeleeTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start(null);
    }

    @BeforeEach
    void join() {
        Game.join();
    }

    @Test
    void witherHoeHitWithersKnocksBackResetsIframesHealsAndWears() {
        // Health starts at 10 so the heal from the hit is visible: 10 before the attack, 12 after
        // it.
        player.setHealth(10);
        Zombie zombie = Game.zombie(0, 2);
        ItemStack stack = session.give(player, 0, Game.item("wither_hoe"));
        player.attack(zombie);

        assertFalse(zombie.m_6084_());
        assertEquals(200, zombie.getEffect(MobEffects.f_19615_).getDuration());
        // 2.5 matches the default of norm_with_hoe_melee_kb that IConfigTest asserts.
        assertEquals(2.5, zombie.m_20184_().f_82481_);
        assertEquals(0, zombie.f_19802_);
        assertEquals(12.0F, player.getHealth());
        // The wear is read from the stack that give returned, so give must hand back the very
        // stack the player holds in slot 0.
        assertEquals(1, stack.getDamageValue());
    }

    @Test
    void chargedHoeHitWithersLongerWithoutWearAndOnlyTheMainHandGetsItsDamage() {
        Zombie zombie = Game.zombie(0, 2);
        Item hoe = Game.item("charged_wither_hoe");
        ItemStack stack = session.give(player, 0, hoe);
        player.attack(zombie);

        // 20000 ticks against 200 for the plain hoe, and the damage value stays at 0 where the
        // plain hoe's rises to 1.
        assertEquals(20000, zombie.getEffect(MobEffects.f_19615_).getDuration());
        assertEquals(0, stack.getDamageValue());
        // m_7167_ gives the item's attribute modifiers per slot (StartTest sums the main-hand
        // ones), and the off-hand set is empty, so the attack stats apply only from the main hand.
        assertTrue(hoe.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
    }

    @Test
    void holdingAHoeTagsAndProtectsThePlayerAndLiftsWither() {
        // The player starts with f_19615_ for 100 ticks at amplifier 1, and one tick with the hoe
        // in slot 0 must leave m_21023_ false for it.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
        session.give(player, 0, Game.item("wither_hoe"));
        // A single tick is enough, so the tag and the effects must be set on the first tick after
        // the hoe is given.
        session.tick(1);
        assertTrue(player.m_19880_().contains("HasWitherHoe"));
        assertEquals(1, player.getEffect(MobEffects.f_19606_).getAmplifier());
        assertFalse(player.m_21023_(MobEffects.f_19618_));
        assertFalse(player.m_21023_(MobEffects.f_19615_));

        // Putting the charged hoe into the same slot raises the f_19606_ amplifier from 1 to 4 and
        // turns m_21023_ for f_19618_ true, so each tick follows whichever hoe is held now.
        session.give(player, 0, Game.item("charged_wither_hoe"));
        session.tick(1);
        assertEquals(4, player.getEffect(MobEffects.f_19606_).getAmplifier());
        assertTrue(player.m_21023_(MobEffects.f_19618_));
    }

    @Test
    void hoeMinesTaggedBlocksFastAndWearsOnlyOnHardBlocksOnTheServer() {
        Item hoe = Game.item("wither_hoe");
        ItemStack stack = new ItemStack(hoe);
        // The first number is the hardness (SkullTest gives bedrock -1) and the second is the
        // explosion resistance. The hay block is in BlockTags.f_144281_, while the flower has
        // hardness 0 and no tags.
        BlockState hay = new Block(0.5F, 0.5F, Set.of(BlockTags.f_144281_)).defaultBlockState();
        BlockState flower = new Block(0, 0, Set.of()).defaultBlockState();
        BlockPos pos = new BlockPos(0, 63, 1);

        assertEquals(10.0F, hoe.m_8102_(stack, hay));
        assertEquals(1.0F, hoe.m_8102_(stack, flower));
        // Of the three m_6813_ calls, only the last adds wear. A zero-hardness block on the server
        // and hay on the client both leave the damage at 0, and hay on the server raises it to 1.
        hoe.m_6813_(stack, session.server, flower, pos, player);
        hoe.m_6813_(stack, session.client, hay, pos, session.local());
        assertEquals(0, stack.getDamageValue());
        hoe.m_6813_(stack, session.server, hay, pos, player);
        assertEquals(1, stack.getDamageValue());
    }
}
