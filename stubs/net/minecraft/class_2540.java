// Stand-in for Minecraft's PacketByteBuf: a packet's data over a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    public void method_10812(class_2960 id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        // The length goes as a four-byte int here, whereas Minecraft writes it as a VarInt.
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public class_2960 method_10810() {
        return class_2960.method_12829(buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString());
    }
}
