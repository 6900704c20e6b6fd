/*
 * Holds one ID3 attached-picture frame and offers its image bytes to media metadata as artwork.
 * The frame round-trips through a Parcel: the Parcel constructor reads the fields in the same
 * order that writeToParcel writes them, so the two must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Arrays;

public final class AttachedPictureFrame extends Id3Frame {
    /**
     * Rebuilds frames from a Parcel through the Parcel constructor, as the Parcelable contract
     * requires.
     */
    public static final Parcelable.Creator<AttachedPictureFrame> CREATOR = new Parcelable.Creator<AttachedPictureFrame>() {
        @Override
        public AttachedPictureFrame createFromParcel(Parcel parcel) {
            return new AttachedPictureFrame(parcel);
        }

        @Override
        public AttachedPictureFrame[] newArray(int i) {
            return new AttachedPictureFrame[i];
        }
    };
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        // Passes the picture type along with the bytes so the builder can choose whether to use
        // this artwork.
        builder.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    public AttachedPictureFrame(String str, String str2, int i, byte[] bArr) {
        super("APIC");
        this.mimeType = str;
        this.description = str2;
        this.pictureType = i;
        this.pictureData = bArr;
    }

    public AttachedPictureFrame(Parcel parcel) {
        super("APIC");
        // mimeType and pictureData are treated as non-null, while description may come back null.
        this.mimeType = Util.castNonNull(parcel.readString());
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = Util.castNonNull(parcel.createByteArray());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AttachedPictureFrame other = (AttachedPictureFrame) obj;
        // Picture bytes are compared by content, so two frames that hold separate copies of the
        // same image are equal.
        return this.pictureType == other.pictureType
                && Util.areEqual(this.mimeType, other.mimeType)
                && Util.areEqual(this.description, other.description)
                && Arrays.equals(this.pictureData, other.pictureData);
    }

    @Override
    public final int hashCode() {
        // Starts at 17 * 31 = 527 and folds in each field with the multiplier 31, with null
        // strings counting as 0. It uses the same fields as equals, so equal frames get equal
        // hashes.
        int result = 527 + this.pictureType;
        result = result * 31 + (this.mimeType != null ? this.mimeType.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        return result * 31 + Arrays.hashCode(this.pictureData);
    }

    @Override
    public final String toString() {
        // The picture type and the image bytes are left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }
}
