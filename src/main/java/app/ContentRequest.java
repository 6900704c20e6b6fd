/*
 * Carries a content request between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, so a new field has to go in the
 * same place in both. CREATOR rebuilds instances through the Parcel constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ContentRequest implements Parcelable {
    /**
     * newArray returns a typed ContentRequest array, even though the raw Creator signature
     * declares Object[].
     */
    public static final Parcelable.Creator<ContentRequest> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ContentRequest[i];
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ContentRequest(parcel);
        }
    };
    ArrayList<VideoMerchPlayback> items;
    ArrayList<String> keys;
    ArrayList<String> labels;
    ArrayList<String> tags;
    VideoSizeItem[] videoSizes;
    String name = null;
    int flags = 0;
    ArrayList<ContentPosition.Entry> entries = null;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A new request starts with empty tags and items lists, null keys, labels, sizes, name and
     * entries, and flags set to 0.
     */
    public ContentRequest() {
        this.keys = null;
        this.labels = null;
        this.videoSizes = null;
        this.tags = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    public ContentRequest(Parcel parcel) {
        this.tags = new ArrayList<>();
        this.items = new ArrayList<>();
        this.keys = parcel.createStringArrayList();
        this.labels = parcel.createStringArrayList();
        this.videoSizes = parcel.createTypedArray(VideoSizeItem.CREATOR);
        this.flags = parcel.readInt();
        this.name = parcel.readString();
        // These reads replace the empty lists assigned above. A list written as null is read back
        // as null, so tags and items can be null after unparceling.
        this.tags = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(VideoMerchPlayback.CREATOR);
        this.entries = parcel.createTypedArrayList(ContentPosition.Entry.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.keys);
        parcel.writeStringList(this.labels);
        parcel.writeTypedArray(this.videoSizes, i);
        parcel.writeInt(this.flags);
        parcel.writeString(this.name);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.entries);
    }
}
