/*
 * Joins and XORs byte data. concat adds up the lengths with an overflow guard, then allocates one
 * array and copies each input into it in argument order. xor and xorBuffers check all bounds first
 * and then combine two sources byte by byte, and none of the methods share state.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ByteArrayUtil {
    public static byte[] concat(byte[]... arrays) throws GeneralSecurityException {
        int total = 0;
        for (byte[] array : arrays) {
            // Comparing against MAX_VALUE minus the next length keeps the running sum from
            // wrapping negative; a total of 2,147,483,000 followed by a 1,000-byte array is
            // rejected here instead of overflowing.
            if (total <= Integer.MAX_VALUE - array.length) {
                total += array.length;
            } else {
                throw new GeneralSecurityException("exceeded size limit");
            }
        }
        // With no arrays passed the total stays 0 and a zero-length array is returned.
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static final byte[] xor(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        // Written as subtractions so offset plus length cannot overflow; first.length 10, length 4
        // and firstOffset 7 give 6 < 7 and are rejected.
        if (length < 0 || first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
        }
        return result;
    }

    public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        // Each get and put advances its buffer's position, so all three buffers end up moved
        // forward by length bytes.
        for (int i = 0; i < length; i++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }
}
