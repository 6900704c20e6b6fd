/*
 * Represents a frame with the fixed id CTOC that holds an element id, root and ordered flags,
 * child element ids and nested sub-frames, and makes it Parcelable. writeToParcel writes the
 * fields in a fixed order, encoding each flag as byte 1 or 0 and writing the sub-frame count
 * before the sub-frames. The Parcel constructor reads the same sequence back, so a change to one
 * method's order must be mirrored in the other.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LoadControl extends disableTrackSelectionsInResult {
    public static final Parcelable.Creator<LoadControl> CREATOR = new Parcelable.Creator<LoadControl>() {
        @Override
        public final LoadControl createFromParcel(Parcel parcel) {
            return new LoadControl(parcel);
        }

        @Override
        public final LoadControl[] newArray(int i) {
            return new LoadControl[i];
        }
    };
    public final String[] childElementIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isRoot;
    /**
     * Sub-frames are parcelled one by one and take part in equals, but they do not contribute to
     * hashCode.
     */
    private final disableTrackSelectionsInResult[] subFrames;

    public LoadControl(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, disableTrackSelectionsInResult[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    public LoadControl(Parcel parcel) {
        super("CTOC");
        this.elementId = androidx.media3.common.util.Util.castNonNull(parcel.readString());
        this.isRoot = parcel.readByte() != 0;
        this.isOrdered = parcel.readByte() != 0;
        this.childElementIds = androidx.media3.common.util.Util.castNonNull(parcel.createStringArray());
        // The count written ahead of the sub-frames sizes the array, and each element is then read
        // using the superclass's class loader.
        int readInt = parcel.readInt();
        this.subFrames = new disableTrackSelectionsInResult[readInt];
        for (int i = 0; i < readInt; i++) {
            this.subFrames[i] = (disableTrackSelectionsInResult) parcel.readParcelable(disableTrackSelectionsInResult.class.getClassLoader());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoadControl loadControl = (LoadControl) obj;
        // Util.areEqual lets elementId be null on either side, and Arrays.equals compares
        // sub-frames element by element, using each sub-frame's own equals.
        return this.isRoot == loadControl.isRoot && this.isOrdered == loadControl.isOrdered && androidx.media3.common.util.Util.areEqual(this.elementId, loadControl.elementId) && Arrays.equals(this.childElementIds, loadControl.childElementIds) && Arrays.equals(this.subFrames, loadControl.subFrames);
    }

    @Override
    public final int hashCode() {
        // Only isRoot, isOrdered and elementId feed the hash; equals also checks these fields, so
        // equal objects still hash alike. Example: isRoot true, isOrdered false and a null
        // elementId give ((527 + 1) * 31 + 0) * 31 + 0 = 507408.
        int i = ((527 + (this.isRoot ? 1 : 0)) * 31) + (this.isOrdered ? 1 : 0);
        String str = this.elementId;
        return (i * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.elementId);
        parcel.writeByte(this.isRoot ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isOrdered ? (byte) 1 : (byte) 0);
        parcel.writeStringArray(this.childElementIds);
        // The length must come before the elements so that the read loop in the Parcel constructor
        // knows how many to read.
        parcel.writeInt(this.subFrames.length);
        for (disableTrackSelectionsInResult subFrame : this.subFrames) {
            parcel.writeParcelable(subFrame, 0);
        }
    }
}
