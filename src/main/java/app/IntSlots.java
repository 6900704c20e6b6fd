/*
 * Stores up to ten int values by index and records each index that has been set as a bit in bits.
 */
package app;

public final class IntSlots {
    public int bits;
    public final int[] values = new int[10];

    private int flagsA;
    private int flagsB;

    public final IntSlots set(int index, int value) {
        // Indexes 10 and above are ignored. set returns this in every case, so calls can be
        // chained.
        if (index >= values.length) {
            return this;
        }
        int bit = 1 << index;
        bits  |= bit;
        flagsA &= ~bit;
        flagsB &= ~bit;
        values[index] = value;
        return this;
    }
}
