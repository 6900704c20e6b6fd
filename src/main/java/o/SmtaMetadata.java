/*
 * Immutable value of captureFrameRate and svcTemporalLayerCount that goes through a Parcel as a
 * float followed by an int. CREATOR rebuilds instances through the public two-argument
 * constructor, which forwards to the private reader. equals, hashCode and toString all use both
 * fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmtaMetadata implements onAudioCodecError.TargetApi {
    public static final Parcelable.Creator<SmtaMetadata> CREATOR;
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    static {
        CREATOR = new Parcelable.Creator<SmtaMetadata>() {
            @Override
            public SmtaMetadata createFromParcel(final Parcel parcel) {
                return new SmtaMetadata(parcel, (byte) 0);
            }

            @Override
            public SmtaMetadata[] newArray(final int size) {
                return new SmtaMetadata[size];
            }
        };
    }

    /**
     * marker is not used; the call only forwards to the private reading constructor.
     */
    public SmtaMetadata(final Parcel parcel, final byte marker) {
        this(parcel);
    }

    private SmtaMetadata(final Parcel parcel) {
        super();
        // Reads must keep writeToParcel's order, float then int, or both fields come back wrong.
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }

    public SmtaMetadata(final float captureFrameRate, final int svcTemporalLayerCount) {
        super();
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean equal = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() == o.getClass()) {
                final SmtaMetadata other = (SmtaMetadata)o;
                // The float is compared with plain !=, so a NaN rate makes two separate instances
                // unequal.
                if (this.captureFrameRate != other.captureFrameRate || this.svcTemporalLayerCount != other.svcTemporalLayerCount) {
                    return false;
                }
                return equal;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // E.g. rate 0.0f, whose hash is 0, and count 2 give 527 * 31 + 2 = 16339.
        return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Gives e.g. smta: captureFrameRate=30.0, svcTemporalLayerCount=2.
        sb.append("smta: captureFrameRate=");
        sb.append(this.captureFrameRate);
        sb.append(", svcTemporalLayerCount=");
        sb.append(this.svcTemporalLayerCount);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
