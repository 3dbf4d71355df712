// Stand-in for the game's player Inventory (1.20.1, SRG members): 36 items, 4 armor, the off hand as slot 40.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = Arrays.asList(filled(36));
    public final List<ItemStack> f_35975_ = Arrays.asList(filled(4));
    public final List<ItemStack> f_35976_ = Arrays.asList(filled(1));
    public int selected;
    private final Player player;

    public Inventory(Player player) { this.player = player; }

    private static ItemStack[] filled(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
        return stacks;
    }

    public ItemStack m_36056_() { return f_35974_.get(selected); }

    public ItemStack m_8020_(int slot) {
        return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(slot - 40);
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < 36) f_35974_.set(slot, stack);
        else if (slot < 40) f_35975_.set(slot - 36, stack);
        else f_35976_.set(slot - 40, stack);
    }

    /** Every stack in the inventory gets its tick; the selected one is told it is held. */
    public void tick() {
        for (List<ItemStack> compartment : List.of(f_35974_, f_35975_, f_35976_)) {
            for (int i = 0; i < compartment.size(); i++) {
                ItemStack stack = compartment.get(i);
                if (!stack.isEmpty()) stack.m_41720_().m_6883_(stack, player.m_9236_(), player, i, selected == i);
            }
        }
    }
}
