/*
 * Holds a width-by-height grid of bits packed 32 to an int, row after row, with rowSize ints per
 * row. get reads one bit, equals and hashCode cover all four fields, clone copies the bit array,
 * and toString draws set bits as "X ".
 */
package o;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public int width;
    public int height;
    public int rowSize;
    public int[] bits;

    public BitMatrix(int i, int i2) {
        if (i <= 0 || i2 <= 0) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = i;
        this.height = i2;
        // Rounds up to whole ints per row: a width of 33 gives (33 + 31) / 32 = 2.
        int i3 = (i + 31) / 32;
        this.rowSize = i3;
        this.bits = new int[i3 * i2];
    }

    /**
     * Takes the array as given; clone passes it a fresh copy so the two matrices do not share
     * bits.
     */
    private BitMatrix(int i, int i2, int i3, int[] iArr) {
        this.width = i;
        this.height = i2;
        this.rowSize = i3;
        this.bits = iArr;
    }

    public final boolean get(int i, int i2) {
        // Column i selects int i / 32 of row i2 and bit i & 31 within it; with rowSize 2, get(33,
        // 1) reads bit 1 of bits[3].
        return ((this.bits[(i2 * this.rowSize) + (i / 32)] >>> (i & 31)) & 1) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitMatrix)) {
            return false;
        }
        BitMatrix bitMatrix = (BitMatrix) obj;
        return this.width == bitMatrix.width && this.height == bitMatrix.height && this.rowSize == bitMatrix.rowSize && Arrays.equals(this.bits, bitMatrix.bits);
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        return (((((((i * 31) + i) * 31) + this.height) * 31) + this.rowSize) * 31) + Arrays.hashCode(this.bits);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return new BitMatrix(this.width, this.height, this.rowSize, this.bits.clone());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.height * (this.width + 1));
        for (int i = 0; i < this.height; i++) {
            for (int i2 = 0; i2 < this.width; i2++) {
                sb.append(get(i2, i) ? "X " : "  ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
