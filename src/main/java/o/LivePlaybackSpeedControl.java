/*
 * Pairs an identifier string, passed to the superclass and read back through its TypeReference
 * field, with a raw byte payload, and makes the pair Parcelable. writeToParcel writes the id and
 * then the bytes, and the Parcel constructor reads them back in that same order, so the two must
 * change together. equals and hashCode compare the payload by content, not by array identity.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LivePlaybackSpeedControl extends disableTrackSelectionsInResult {
    public static final Parcelable.Creator<LivePlaybackSpeedControl> CREATOR = new Parcelable.Creator<LivePlaybackSpeedControl>() {
        @Override
        public final LivePlaybackSpeedControl createFromParcel(Parcel parcel) {
            return new LivePlaybackSpeedControl(parcel);
        }

        @Override
        public final LivePlaybackSpeedControl[] newArray(int i) {
            return new LivePlaybackSpeedControl[i];
        }
    };
    /**
     * The array is stored as passed, with no copy made, so later writes by the caller into that
     * array change what equals and hashCode see.
     */
    public final byte[] data;

    public LivePlaybackSpeedControl(String id, byte[] data) {
        super(id);
        this.data = data;
    }

    public LivePlaybackSpeedControl(Parcel parcel) {
        super(androidx.media3.common.util.Util.castNonNull(parcel.readString()));
        this.data = androidx.media3.common.util.Util.castNonNull(parcel.createByteArray());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LivePlaybackSpeedControl livePlaybackSpeedControl = (LivePlaybackSpeedControl) obj;
        return this.TypeReference.equals(livePlaybackSpeedControl.TypeReference) && Arrays.equals(this.data, livePlaybackSpeedControl.data);
    }

    @Override
    public final int hashCode() {
        // The hash is (id hash + 527) * 31 + Arrays.hashCode(data), so two instances with equal
        // ids and byte-for-byte equal payloads hash alike even when their arrays are distinct
        // objects.
        return ((this.TypeReference.hashCode() + 527) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.TypeReference);
        parcel.writeByteArray(this.data);
    }
}
