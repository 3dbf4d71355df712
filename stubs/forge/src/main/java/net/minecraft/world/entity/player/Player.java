// Stand-in for the game's Player (1.20.1, Mojang names, SRG members); its tick posts Forge's PlayerTickEvent.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public boolean spectator;
    public int abilityUpdates;

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        inventory.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public float m_20192_() { return 1.62F; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }

    @Override
    public boolean m_5833_() { return spectator; }

    /** Sends the abilities to the client; the stand-in counts the updates. */
    public void m_6885_() { abilityUpdates++; }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.m_8020_(40);
    }

    /**
     * A melee hit: 1 plus the attack damage that the held item adds in the main hand; when it
     * lands, the item's hurtEnemy runs.
     */
    public void attack(Entity target) {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        double damage = 1;
        if (!stack.isEmpty()) {
            for (AttributeModifier modifier : stack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) {
                damage += modifier.amount();
            }
        }
        if (target.m_6469_(m_9236_().m_269111_().playerAttack(this), (float) damage)
                && !stack.isEmpty() && target instanceof LivingEntity living) {
            stack.m_41720_().m_7579_(stack, living, this);
        }
    }
}
