// Stand-in for the Zhiyun protocol library's ByteFields (no public artifact): splits a 16-bit
// field into its bytes and joins them.
package com.zhiyun.protocol.utils;

public final class ByteFields {
    private ByteFields() {
    }

    /** The field of a low and a high byte, the low byte shifted left by shift bits first. */
    public static int combine(byte low, int shift, byte high) {
        return ((high & 0xFF) << 8 | ((low & 0xFF) << shift)) & 0xFFFF;
    }

    public static int lowByte(int value) {
        return value & 0xFF;
    }

    public static int highByte(int value) {
        return (value >> 8) & 0xFF;
    }

    public static void checkValue(int value) {
        if (value < 0 || value > 0xFFFF) {
            throw new IllegalArgumentException("Value out of range: " + value);
        }
    }
}
