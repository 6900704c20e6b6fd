/*
 * Holds its own copy of a byte range and compares by content, so it can serve as a map or set key.
 * Later changes to the source array do not affect it.
 */
package app;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class ByteKey {
    final byte[] bytes;

    public ByteKey(byte[] source, int offset, int length) {
        this.bytes = new byte[length];
        System.arraycopy(source, offset, this.bytes, 0, length);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteKey)) {
            return false;
        }
        return Arrays.equals(((ByteKey) other).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    /**
     * Renders the bytes as hex, for example Bytes(0a1b).
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Bytes(");
        stringBuilder.append(Hex.encode(this.bytes));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
