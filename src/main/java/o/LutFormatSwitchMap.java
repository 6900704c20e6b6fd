/*
 * Maps each LutFormat constant's ordinal to a fixed case number from 1 to 5, so a switch over
 * LutFormat can look its case up in one static table. The table is built once, when the class is
 * first initialised, and is read-only in use after that.
 */
package o;

final class LutFormatSwitchMap {
    static final int[] $SwitchMap$o$LutFormat;
    // Rolling counters updated alongside the table setup.
    private static int step;
    private static int cycle;

    static {
        step = 1;
        // The array has one slot per LutFormat value, so any ordinal is a valid index; a constant
        // given no case number keeps 0.
        int[] iArr = new int[LutFormat.values().length];
        $SwitchMap$o$LutFormat = iArr;
        int i = cycle;
        step = ((i & 71) + (i | 71)) % 128;
        iArr[LutFormat.FORMAT_CUBE.ordinal()] = 1;
        int i2 = step;
        cycle = ((i2 ^ 55) + ((i2 & 55) << 1)) % 128;
        iArr[LutFormat.FORMAT_3DL.ordinal()] = 2;
        int i3 = cycle;
        step = ((i3 ^ 41) + ((i3 & 41) << 1)) % 128;
        iArr[LutFormat.FORMAT_LUT.ordinal()] = 3;
        int i4 = step;
        cycle = ((i4 ^ 111) + ((i4 & 111) << 1)) % 128;
        iArr[LutFormat.FORMAT_BITMAP_HALD.ordinal()] = 4;
        int i5 = cycle;
        step = ((i5 & 50) + (i5 | 50) - 1) % 128;
        iArr[LutFormat.FORMAT_BITMAP_SQUARE.ordinal()] = 5;
        int i6 = cycle;
        step = (((i6 | 93) << 1) - (i6 ^ 93)) % 128;
    }
}
