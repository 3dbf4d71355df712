/*
 * A plain item built with RARE rarity and a m_41487_(1) property, with no behaviour of its own.
 */
package com.daldavel.witherhoemod.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WitherCoreItem extends Item {
    public WitherCoreItem() {
        super(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(1));
    }

}
