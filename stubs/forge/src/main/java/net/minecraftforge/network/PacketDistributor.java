// Stand-in for Forge's PacketDistributor: where a message goes (here only to the server).
package net.minecraftforge.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();

    public PacketTarget noArg() { return new PacketTarget(this); }
    public record PacketTarget(PacketDistributor<?> distributor) { }
}
