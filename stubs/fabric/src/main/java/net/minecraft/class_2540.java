// Stand-in for the game's PacketByteBuf (1.20.2, intermediary names): the reads and writes the mod makes, over a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

public class class_2540 {
	private final ByteBuf buf;

	public class_2540(ByteBuf buf) {
		this.buf = buf;
	}

	/** Seven bits a byte, low bits first; the high bit says another byte follows. */
	public class_2540 method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			buf.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
		return this;
	}

	public int method_10816() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
	}

	public class_2540 method_10797(UUID uuid) {
		buf.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID method_10790() { return new UUID(buf.readLong(), buf.readLong()); }

	public class_2540 method_52940(double value) { buf.writeDouble(value); return this; }
	public class_2540 method_52997(int value) { buf.writeByte(value); return this; }
	public class_2540 method_52998(int value) { buf.writeShort(value); return this; }
	public class_2540 method_53002(int value) { buf.writeInt(value); return this; }
	public class_2540 method_52964(boolean value) { buf.writeBoolean(value); return this; }
	public double readDouble() { return buf.readDouble(); }
	public byte readByte() { return buf.readByte(); }
	public short readShort() { return buf.readShort(); }
	public int readInt() { return buf.readInt(); }
	public boolean readBoolean() { return buf.readBoolean(); }
}
