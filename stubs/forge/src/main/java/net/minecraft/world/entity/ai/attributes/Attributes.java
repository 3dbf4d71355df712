// Stand-in for the game's Attributes (1.20.1, SRG field names): the attack damage attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage");
}
