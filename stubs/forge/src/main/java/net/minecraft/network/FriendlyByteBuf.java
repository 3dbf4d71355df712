// Stand-in for the game's FriendlyByteBuf (1.20.1): the netty buffer calls a packet makes.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public int readInt() { return source.readInt(); }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public byte readByte() { return source.readByte(); }

    public FriendlyByteBuf writeByte(int value) {
        source.writeByte(value);
        return this;
    }
}
