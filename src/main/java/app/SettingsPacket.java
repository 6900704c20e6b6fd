/*
 * Converts between the packet fields and a six-byte array. Byte 0 is the header, byte 1 holds
 * flags, bytes 2 and 3 carry mode, and bytes 4 and 5 carry level. Byte order comes from the
 * inherited bigEndian setting.
 */
package app;

import com.zhiyun.protocol.utils.Bits;
import com.zhiyun.protocol.utils.ByteFields;

public final class SettingsPacket extends ProtocolPacket {
    public byte header = 0;
    public int mode = 0;
    public int level = 0;

    @Override
    public final boolean parseFrom(byte[] data) {
        // Arrays under six bytes return false and leave all fields unchanged; longer arrays are
        // read from their first six bytes only.
        if (data.length < 6) {
            return false;
        }
        byte first = data[0];
        this.header = (byte) first;
        byte[] flags = Bits.toBytes(data[1], 2, bigEndian);
        byte flagHigh = flags[0];
        byte flagLow = flags[1];
        byte high = data[2];
        // Mode is combined from byte 3 and byte 2, the same bytes toData fills from its low and
        // high halves.
        this.mode = ByteFields.combine(data[3], 0, high);
        this.level = Bits.toInt(data[4], data[5], bigEndian);
        return true;
    }

    @Override
    public final byte[] toData() {
        // The compound assignment masks the field itself with 0xF0FF, clearing bits 8 to 11, so
        // calling toData changes mode; for example 0x0F34 becomes 0x0034.
        byte low = (byte) ByteFields.lowByte(this.mode &= 61695);
        ByteFields.checkValue(this.mode);
        byte high = (byte) ByteFields.highByte(this.mode);
        byte[] data = new byte[6];
        data[0] = (byte) this.header;
        // The flags byte is built from the same constant inputs on every call, not from anything
        // parsed.
        data[1] = (byte) Bits.toByte((byte) 1, (byte) 0, true, bigEndian);
        data[2] = (byte) high;
        data[3] = (byte) low;
        byte[] bytes = Bits.toBytes(this.level, 2, bigEndian);
        data[4] = (byte) bytes[0];
        data[5] = (byte) bytes[1];
        return data;
    }
}
