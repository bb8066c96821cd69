// Stand-in for Minecraft's FriendlyByteBuf: the ints and booleans of a message, in a Netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class FriendlyByteBuf {
	private final ByteBuf source = Unpooled.buffer();

	public void writeInt(int value) {
		source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public void writeBoolean(boolean value) {
		source.writeBoolean(value);
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}
}
