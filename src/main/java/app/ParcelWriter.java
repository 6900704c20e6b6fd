/*
 * Writes a packed unit value into a pooled Parcel as a one-byte type tag, 1 for sp, 2 for em and 0
 * otherwise, followed by the float value unless the type is unspecified.
 */
package app;

import android.os.Parcel;

public final class ParcelWriter {
    Parcel parcel = Parcel.obtain();

    public final void writeValue(long value) {
        int nullFilled;
        long type = PackedUnit.getType(value);
        if (!UnitType.areEqual(type, UnitType.Companion.getUnspecified())) {
            if (UnitType.areEqual(type, UnitType.Companion.getSp())) {
                nullFilled = 1;
            } else if (UnitType.areEqual(type, UnitType.Companion.getEm())) {
                nullFilled = 2;
            } else {
                nullFilled = 0;
            }
        } else {
            nullFilled = 0;
        }
        parcel.writeByte((byte) nullFilled);
        // An unspecified value writes only the tag. Every other type, including any type tagged 0,
        // is followed by its float.
        if (!UnitType.areEqual(PackedUnit.getType(value), UnitType.Companion.getUnspecified())) {
            parcel.writeFloat(PackedUnit.getValue(value));
        }
    }
}
