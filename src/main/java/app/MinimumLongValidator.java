/*
 * Accepts a long only when it is at least a fixed minimum, as a Material date picker
 * DateValidator. The minimum is written to a Parcel as one long and read back by CREATOR, and
 * equality and hashing depend on that value alone.
 */
package app;

import com.google.android.material.datepicker.CalendarConstraints;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MinimumLongValidator implements CalendarConstraints.DateValidator {
    private final long value;

    /**
     * The byte argument is ignored. CREATOR uses this constructor when it rebuilds from a Parcel.
     */
    public MinimumLongValidator(final long value, final byte unused) {
        this(value);
    }

    MinimumLongValidator(final long value) {
        this.value = value;
    }

    @Override
    public final boolean isValid(final long value) {
        // The bound is inclusive. With a minimum of 100, isValid(100) is true and isValid(99) is
        // false.
        return this.value <= value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        out.writeLong(value);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinimumLongValidator)) {
            return false;
        }
        final MinimumLongValidator that = (MinimumLongValidator) obj;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        // Boxes the single long into an array hash, which matches equals comparing value alone.
        return Arrays.hashCode(new Object[] { value });
    }

    public static final Parcelable.Creator<MinimumLongValidator> CREATOR = new Parcelable.Creator<MinimumLongValidator>() {
        @Override
        public MinimumLongValidator createFromParcel(final Parcel in) {
            return new MinimumLongValidator(in.readLong(), (byte) 0);
        }

        @Override
        public MinimumLongValidator[] newArray(final int size) {
            return new MinimumLongValidator[size];
        }
    };
}
