/*
 * Growable sequence of bits packed into int words, where bit i lives at words[i / 32], position i
 * & 31, counted from the least significant end. The appending methods grow the array through
 * ensureCapacity before writing, and size marks how many bits are valid. Equality, hashing and the
 * text form all read the bits back with the same index formula.
 */
package o;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    private static final int[] EMPTY;

    public int size;

    public int[] words;

    static {
        EMPTY = new int[0];
    }

    public BitVector()  {
        words = EMPTY;
        size = 0;
    }

    private BitVector(final int[] dst, final int size) {
        words = dst;
        this.size = size;
    }

    /**
     * Grows to about a third more than requested. For n = 33 with one word, ceil(33 / 0.75) = 44
     * bits becomes (44 + 31) / 32 = 2 words. Existing words are copied so earlier bits survive.
     */
    private void ensureCapacity(final int n) {
        if (n > words.length << 5) {
            final int[] dst = new int[((int) Math.ceil(n / 0.75F) + 31) / 32];
            System.arraycopy(words, 0, dst, 0, words.length);
            words = dst;
        }
    }

    public void addBit(final boolean b) {
        ensureCapacity(size + 1);
        if (b) {
            final int[] words = this.words;
            final int size = this.size;
            words[size / 32] |= 1 << (size & 31);
        }
        ++size;
    }

    /**
     * Appends the low i bits of value, highest first, so addBits(5, 3) appends 1, 0, 1; i = 0
     * appends nothing.
     */
    public void addBits(final int value, int i) {
        if (i < 0 || i > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int size = this.size;
        for (ensureCapacity(size + i); --i >= 0; ++size) {
            if ((1 << i & value) != 0x0) {
                final int[] words = this.words;
                final int n = size / 32;
                words[n] |= 1 << (size & 31);
            }
        }
        this.size = size;
    }

    /**
     * Reads the source size once, so appending a vector to itself doubles it instead of looping
     * forever.
     */
    public void addAll(final BitVector bitVector) {
        final int size = bitVector.size;
        ensureCapacity(this.size + size);
        for (int i = 0; i < size; ++i) {
            addBit((bitVector.words[i / 32] & 1 << (i & 31)) != 0x0);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        final BitVector bitVector = (BitVector)o;
        return this.size == bitVector.size && Arrays.equals(words, bitVector.words);
    }

    @Override
    public int hashCode() {
        return this.size * 31 + Arrays.hashCode(this.words);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(this.size + this.size / 8 + 1);
        for (int i = 0; i < this.size; ++i) {
            if ((i & 0x7) == 0x0) {
                sb.append(' ');
            }
            char c;
            if ((this.words[i / 32] & 1 << (i & 31)) != 0x0) {
                c = 'X';
            }
            else {
                c = '.';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new BitVector(this.words.clone(), this.size);
    }
}
