// Stand-in for the Zhiyun protocol library's Bits (no public artifact): packs numbers into the
// bytes of a message, in big- or little-endian order.
package com.zhiyun.protocol.utils;

public final class Bits {
    private Bits() {
    }

    /** The low length bytes of value. */
    public static byte[] toBytes(int value, int length, boolean bigEndian) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            byte b = (byte) (value >> (8 * i));
            bytes[bigEndian ? length - 1 - i : i] = b;
        }
        return bytes;
    }

    /** The unsigned 16-bit number in two bytes. */
    public static int toInt(byte first, byte second, boolean bigEndian) {
        int high = (bigEndian ? first : second) & 0xFF;
        int low = (bigEndian ? second : first) & 0xFF;
        return high << 8 | low;
    }

    /** One byte of two 4-bit halves; the flag sets the top bit of the first half. */
    public static byte toByte(byte first, byte second, boolean flag, boolean bigEndian) {
        int a = (first & 0x7) | (flag ? 0x8 : 0);
        int b = second & 0xF;
        return (byte) (bigEndian ? a << 4 | b : b << 4 | a);
    }
}
