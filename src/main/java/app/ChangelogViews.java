/*
 * Each public show method passes its arguments unchanged to the matching render method, and around
 * that call it moves two shared static counters by fixed offsets modulo 128. Each counter is
 * computed from the other in turn, so the order of calls decides later values. Five of the six
 * methods can throw after rendering, when a fresh value has a given parity.
 */
package app;

import com.calmezo.changelog.model.ChangelogModel;
import java.util.List;

public final class ChangelogViews {
    // Opaque counters mixed before and after every delegated call; their parity decides the trap branches.
    private static int guardState;
    /**
     * Starts at 1 while guardState starts at 0, and every later store is a nonnegative sum taken
     * modulo 128, so both counters stay within 0 to 127.
     */
    private static int guardCounter = 1;

    public static final void showChangelog(ChangelogModel clmodel, ServiceLocator clspec, AlignmentMapper info, int layout) {
        int i1 = guardState;
        // Bitwise form of i1 + 63: twice (i1 | 63) minus (i1 ^ 63), so a guardState of 0 gives 63.
        int i2 = ((i1 ^ 0x3f | i1 & 0x3f) << 1) - (~i1 & 0x3f | i1 & ~0x3f);
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        renderChangelog(clmodel, clspec, info, layout);
        int i4 = guardState;
        int i5 = (i4 & 0x52) + (i4 | 0x52);
        // With the line above this yields i4 + 81, since (i5 | -1) << 1 is -2 and subtracting ~i5
        // adds i5 + 1.
        int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
        guardCounter = i6 % 128;
        int i7 = i6 % 2;
    }

    public static final void showEntries(List<ColorModifier> list, ServiceLocator clspec, AlignmentMapper info, int layout) {
        int i1 = guardCounter + 96 - 1;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        renderEntries(list, clspec, info, layout);
        int i3 = guardState;
        int i4 = i3 & 0x31;
        int i5 = (i3 ^ 0x31 | i4) << 1;
        int i6 = -((i3 | 0x31) & ~i4);
        // Sums to i3 + 49. With guardCounter at 1 the values run 96 then 145, which is odd, so
        // nothing is thrown and guardCounter becomes 17.
        int i7 = (i5 & i6) + (i6 | i5);
        guardCounter = i7 % 128;
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public static final void showScaled(ValueReceiver cvmodel, ServiceLocator clspec, float value, AlignmentMapper info, int layout, int modelindex) {
        int i2 = guardState;
        int i3 = i2 & 0x31;
        int i4 = -(-(i2 ^ 0x31 | i3));
        // Equals guardState + 49.
        int i6 = (i3 ^ i4) + ((i4 & i3) << 1);
        guardCounter = i6 % 128;
        int i7 = i6 % 2;
        renderScaled(cvmodel, clspec, value, info, layout, modelindex);
        int i10 = guardCounter;
        int i11 = i10 & ~0x15 | ~i10 & 0x15;
        int i12 = -(-((i10 & 0x15) << 1));
        // Reduces to i10 + 21, and an odd result throws NullPointerException.
        int i8 = ((i11 | i12) << 1) - (i12 ^ i11);
        guardState = i8 % 128;
        if (i8 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public static final void showEntry(ValueReceiver cvmodel, ColorModifier cvmod, ServiceLocator clspec, AlignmentMapper info, int layout, int modelindex) {
        int i2 = guardState;
        // Reduces to guardState + 123, because ~-x equals x - 1.
        int i3 = ((i2 | 0x7b) << 1) - ~-(~i2 & 0x7b | i2 & ~0x7b) - 1;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
        renderEntry(cvmodel, cvmod, clspec, info, layout, modelindex);
        int i6 = guardState;
        int i7 = i6 & 0x23;
        int i8 = (i6 ^ 0x23 | i7) << 1;
        int i9 = -((i6 | 0x23) & ~i7);
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        guardCounter = i10 % 128;
        // i10 is guardState + 35, and even values reach the division by zero, which throws
        // ArithmeticException.
        if (i10 % 2 == 0) {
            int i11 = 85 / 0;
        }
    }

    public static final void showEntryItem(ValueReceiver cvmodel, ColorModifier cvmod, ServiceLocator clspec, AlignmentMapper info, int layout, int modelindex) {
        int i2 = guardCounter;
        int i3 = ((i2 ^ 0x3f | i2 & 0x3f) << 1) - (~i2 & 0x3f | i2 & ~0x3f);
        guardState = i3 % 128;
        // Both branches render the same way. Only the branch taken when guardCounter + 63 is odd
        // then throws NullPointerException.
        if (i3 % 2 == 0) {
            renderEntryItem(cvmodel, cvmod, clspec, info, layout, modelindex);
        } else {
            renderEntryItem(cvmodel, cvmod, clspec, info, layout, modelindex);
            ((Object) null).hashCode();
        }
        int i6 = guardState;
        int i7 = i6 + 53 - 1;
        // The net result is guardState + 51.
        int i8 = ((i7 | 0xffffffff) << 1) - ~i7;
        guardCounter = i8 % 128;
        int i9 = i8 % 2;
    }

    public static final void showModel(ValueReceiver cvmodel, ChangelogModel clmodel, ServiceLocator clspec, AlignmentMapper info, int layout, int modelindex) {
        int i2 = guardCounter;
        int i3 = i2 | 0x4d;
        // Reduces to guardCounter + 77. Odd values take the branch whose null array access throws.
        int i5 = (i3 << 1) - ~-(~(i2 & 0x4d) & i3) - 1;
        guardState = i5 % 128;
        if (i5 % 2 == 0) {
            renderModel(cvmodel, clmodel, clspec, info, layout, modelindex);
        } else {
            renderModel(cvmodel, clmodel, clspec, info, layout, modelindex);
            int length = ((Object[]) null).length;
        }
        // Reads guardCounter rather than guardState, so showModel never changes guardCounter.
        int i8 = guardCounter + 5;
        guardState = i8 % 128;
        int i10 = i8 % 2;
    }
}
