/*
 * Holds an immutable pair of integer ids, one for a label and one for an icon, with getters,
 * equality on both ids, a combined hash and a readable string form. Alongside the data, every
 * method reads and rewrites two static counters shared by all instances. Each step adds a fixed
 * constant to one counter and stores the sum modulo 128 in a counter. The parity of these sums
 * picks which branch runs, so the path taken depends on the order of calls across all instances,
 * not on the cell's own ids.
 */
package o;

public final class SelectorCell {
    // Opaque-predicate state: the parity checks below decide which branch runs.
    private static int primaryCounter = 1;
    /**
     * Every update stores a non-negative sum modulo 128, so from their starting values both
     * counters stay within 0 to 127.
     */
    private static int secondaryCounter = 0;
    private final int labelId;
    private final int iconId;

    public SelectorCell(int labelId, int iconId) {
        this.labelId = labelId;
        this.iconId = iconId;
    }

    public final int getLabelId() {
        int i = primaryCounter;
        // These three steps compute primaryCounter + 91, since twice (i | 91) minus (i ^ 91)
        // equals i + 91; from the initial value 1 this gives 92, which is even.
        int i2 = ((i ^ 91) | (i & 91)) << 1;
        int i3 = -((~i & 91) | (i & ~91));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        secondaryCounter = i4 % 128;
        int result;
        if (i4 % 2 != 0) {
            result = this.labelId;
            int length = ((Object[]) null).length;
        } else {
            result = this.labelId;
        }
        int i5 = secondaryCounter;
        // Adds 69 as (i5 & 69) plus (i5 | 69); continuing the example, 92 + 69 = 161, so
        // primaryCounter becomes 33 and the odd branch returns.
        int i6 = i5 & 69;
        int i7 = -(-((i5 ^ 69) | i6));
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        primaryCounter = i8 % 128;
        if (i8 % 2 != 0) {
            return result;
        }
        int length2 = ((Object[]) null).length;
        return result;
    }

    public final int getIconId() {
        int i = secondaryCounter;
        int i2 = i ^ 123;
        // Equals secondaryCounter + 123: doubling (i | 123) and subtracting (i ^ 123) leaves the
        // plain sum.
        int i3 = (((i & 123) | i2) << 1) - i2;
        primaryCounter = i3 % 128;
        int result;
        if (i3 % 2 == 0) {
            result = this.iconId;
            ((Object) null).hashCode();
        } else {
            result = this.iconId;
        }
        int i4 = primaryCounter;
        int i5 = i4 & 115;
        int i6 = ((i4 ^ 115) | i5) << 1;
        int i7 = -((i4 | 115) & ~i5);
        // Equals primaryCounter + 115 by the same identity of twice the or minus the xor.
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        secondaryCounter = i8 % 128;
        if (i8 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = secondaryCounter;
        int i2 = i & 91;
        // Equals secondaryCounter + 91.
        int i3 = (((i ^ 91) | i2) << 1) - ((i | 91) & ~i2);
        primaryCounter = i3 % 128;
        boolean same;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            same = this == obj;
        } else {
            same = this == obj;
        }
        if (!same) {
            if (!(obj instanceof SelectorCell)) {
                int i4 = secondaryCounter + 54 - 1;
                primaryCounter = i4 % 128;
                boolean z = i4 % 2 == 0;
                int i5 = secondaryCounter;
                int i6 = (i5 ^ 6) + ((i5 & 6) << 1);
                int i7 = (i6 & ~0) + (i6 | -1);
                primaryCounter = i7 % 128;
                if (i7 % 2 != 0) {
                    return z;
                }
                int i8 = 41 / 0;
                return z;
            }
            SelectorCell selectorCell = (SelectorCell) obj;
            // Cells are compared field by field, labelId first and then iconId.
            if (this.labelId != selectorCell.labelId) {
                int i9 = primaryCounter + 55;
                secondaryCounter = i9 % 128;
                int i10 = i9 % 2;
                int i11 = primaryCounter + 59 - 1;
                // Evaluates to i11 - 1, so the stored counter is primaryCounter + 57 modulo 128.
                int i12 = ((i11 | -1) << 1) - ~i11;
                secondaryCounter = i12 % 128;
                int i13 = i12 % 2;
                return false;
            }
            if (this.iconId != selectorCell.iconId) {
                int i14 = secondaryCounter;
                int i15 = i14 & 17;
                int i16 = i14 | 17;
                // The two operands are (i & 17) and (i | 17), whose sum is i + 17.
                int i17 = (i15 & i16) + (i16 | i15);
                primaryCounter = i17 % 128;
                int i18 = i17 % 2;
                int i19 = primaryCounter;
                int i20 = i19 & 1;
                int i21 = -(-(i19 | 1));
                int i22 = (i20 & i21) + (i21 | i20);
                secondaryCounter = i22 % 128;
                if (i22 % 2 != 0) {
                    int i23 = 93 / 0;
                }
                return false;
            }
            int i24 = secondaryCounter;
            int i25 = (i24 & 99) + (i24 | 99);
            primaryCounter = i25 % 128;
            if (i25 % 2 != 0) {
                return true;
            }
            int i26 = 8 / 0;
            return true;
        }
        int i27 = secondaryCounter;
        int i28 = ((i27 | 95) << 1) - (i27 ^ 95);
        primaryCounter = i28 % 128;
        int i29 = i28 % 2;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = secondaryCounter;
        int i2 = (i & 125) + (i | 125);
        primaryCounter = i2 % 128;
        int hashCode;
        if (i2 % 2 == 0) {
            // Integer.hashCode returns the int itself, so this branch yields labelId + 7 while the
            // other yields labelId * 31.
            int labelHash = Integer.hashCode(this.labelId);
            hashCode = ((labelHash | 7) << 1) - (labelHash ^ 7);
        } else {
            hashCode = Integer.hashCode(this.labelId) * 31;
        }
        int hashCode2 = Integer.hashCode(this.iconId);
        int i3 = hashCode & hashCode2;
        int i4 = (hashCode ^ hashCode2) | i3;
        // Equals hashCode + hashCode2 with int wraparound; for labelId 2 and iconId 3 the result
        // is 12 after the even branch and 65 after the odd one.
        int result = ((i3 | i4) << 1) - (i4 ^ i3);
        int i5 = secondaryCounter;
        int i6 = i5 | 117;
        int i7 = (i6 << 1) - (~(i5 & 117) & i6);
        primaryCounter = i7 % 128;
        int i8 = i7 % 2;
        return result;
    }

    @Override
    public final String toString() {
        int i = this.labelId;
        int i2 = this.iconId;
        // Builds text such as SelectorCell(labelId=5, iconId=9).
        StringBuilder sb = new StringBuilder("SelectorCell(labelId=");
        int i3 = primaryCounter;
        int i4 = i3 & 119;
        // Equals primaryCounter + 119, because subtracting ~x and then 1 is the same as adding x.
        int i5 = i4 - ~(-(-((i3 ^ 119) | i4))) - 1;
        secondaryCounter = i5 % 128;
        int i6 = i5 % 2;
        sb.append(i);
        sb.append(", iconId=");
        int i7 = primaryCounter;
        int i8 = (i7 & 50) + (i7 | 50);
        // Adding (i8 | -1), which is -1 for every i8, makes this primaryCounter + 49.
        int i9 = (i8 & ~0) + (i8 | -1);
        secondaryCounter = i9 % 128;
        if (i9 % 2 != 0) {
            sb.append(i2);
            sb.append(")");
            ((Object) null).hashCode();
        } else {
            sb.append(i2);
            sb.append(")");
        }
        int i10 = secondaryCounter;
        int i11 = (i10 & 63) + (i10 | 63);
        primaryCounter = i11 % 128;
        int i12 = i11 % 2;
        String sb2 = sb.toString();
        int i13 = secondaryCounter;
        int i14 = i13 & 29;
        int i15 = (i13 ^ 29) | i14;
        // Equals secondaryCounter + 29, since (i & 29) plus (i | 29) is i + 29.
        int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
        primaryCounter = i16 % 128;
        int i17 = i16 % 2;
        return sb2;
    }
}
