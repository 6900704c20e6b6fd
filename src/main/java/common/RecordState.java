/*
 * Holds six settings values and carries them through an Android Parcel. writeToParcel and the
 * Parcel constructor must use the same field order (mode, flags, timestamp, count, level,
 * enabled), or values land in the wrong fields. Defaults is a separate holder of starting values
 * that neither constructor reads.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordState implements Parcelable {
    public static final Creator<RecordState> CREATOR = new Creator<RecordState>() {
        @Override
        public final RecordState createFromParcel(Parcel parcel) {
            return new RecordState(parcel);
        }

        @Override
        public final RecordState[] newArray(int i) {
            return new RecordState[i];
        }
    };
    public int count;
    public boolean enabled;
    public int flags;
    public int level;
    public int mode;
    public long timestamp;

    /**
     * Parameter order is mode, flags, timestamp, count, level, enabled, which matches the Parcel
     * order.
     */
    public RecordState(int i, int i2, long j, int i3, int i4, boolean z) {
        this.mode = i;
        this.flags = i2;
        this.timestamp = j;
        this.level = i4;
        this.count = i3;
        this.enabled = z;
    }

    public RecordState(Parcel parcel) {
        this.mode = parcel.readInt();
        this.flags = parcel.readInt();
        this.timestamp = parcel.readLong();
        this.count = parcel.readInt();
        this.level = parcel.readInt();
        boolean z = true;
        // Any nonzero int reads back as true, and writeToParcel writes only 1 or 0.
        if (parcel.readInt() == 0) {
            z = false;
        }
        this.enabled = z;
    }

    @Override
    public int describeContents() {
        // 0 marks the parcel as carrying no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mode);
        parcel.writeInt(this.flags);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.count);
        parcel.writeInt(this.level);
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public static final class Defaults {
        public int count = 0;
        public int level = 1;
        public long timestamp = 0L;
        public int mode = 1;
        public int flags = 3;
        public boolean enabled = true;
    }
}
