/*
 * XORs, in place, each byte whose index bit is set in the mask with the key.
 */
package app;

public final class ByteMasks {
    public static void xorMasked(byte[] bytes, byte key, long mask) {
        for (int i = 0; i < bytes.length; i++) {
            // Java masks a long shift count to 0..63, so index 64 tests bit 0 again.
            if (((1L << i) & mask) != 0) {
                bytes[i] = (byte) (bytes[i] ^ key);
            }
        }
    }
}
