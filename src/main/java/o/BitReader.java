/*
 * Reads bit fields from a byte array, least significant bit first, keeping a byte position and a
 * bit offset within that byte. Every read advances both through skipBits, which then checks that
 * the position is still inside the array.
 */
package o;

import androidx.media3.common.util.Assertions;

public final class BitReader {
    public int bitOffset;
    public int bytePosition;
    private final byte[] data;
    private final int limit;

    public BitReader(byte[] bArr) {
        this.data = bArr;
        this.limit = bArr.length;
    }

    public final boolean readBit() {
        // Shifts the current byte right by the offset and keeps bit 0; the & 255 stops a negative
        // byte from sign-extending.
        boolean z = ((((data[bytePosition] & 255) >> bitOffset) & 1) == 1 ? 1 : 0) != 0;
        skipBits(1);
        return z;
    }

    public final int readBits(int i) {
        int i2 = this.bytePosition;
        // The first chunk takes at most the bits left in the current byte: with offset 5 and i =
        // 6, min is 3, and the other 3 bits come from the next byte shifted left by 3.
        int min = Math.min(i, 8 - this.bitOffset);
        int i4 = i2 + 1;
        int i3 = ((data[i2] & 255) >> this.bitOffset) & (255 >> (8 - min));
        while (min < i) {
            i3 |= (data[i4] & 255) << min;
            min += 8;
            i4++;
        }
        skipBits(i);
        // Whole bytes added by the loop can bring in more than i bits, so the mask keeps only the
        // low i bits; for i = 6 the mask is 63.
        return (-1 >>> (32 - i)) & i3;
    }

    public final void skipBits(int i) {
        int i2 = i / 8;
        int i3 = this.bytePosition + i2;
        this.bytePosition = i3;
        // Whole bytes are added first, then the leftover bits go onto the offset, and any carry
        // past 7 moves to the next byte: offset 6 plus 3 bits gives byte + 1, offset 1.
        int i4 = this.bitOffset + (i - (i2 * 8));
        this.bitOffset = i4;
        if (i4 > 7) {
            this.bytePosition = i3 + 1;
            this.bitOffset = i4 - 8;
        }
        assertValidOffset();
    }

    private void assertValidOffset() {
        int i = this.bytePosition;
        boolean z = true;
        // The position may equal the array length only when the offset is 0, meaning the reader
        // sits exactly at the end.
        if (i < 0 || (i >= this.limit && (i != this.limit || this.bitOffset != 0))) {
            z = false;
        }
        Assertions.checkState(z);
    }
}
