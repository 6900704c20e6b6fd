/*
 * Parcelable holding a name string and an audioCodecError, written to and read back from an
 * Android Parcel; CREATOR rebuilds instances through the Parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class InputFormatChanged implements Parcelable {
    public final audioCodecError details;
    public final String name;
    public static final Parcelable.Creator<InputFormatChanged> CREATOR = new Parcelable.Creator<InputFormatChanged>() {
        @Override
        public InputFormatChanged createFromParcel(Parcel source) {
            return new InputFormatChanged(source);
        }

        @Override
        public InputFormatChanged[] newArray(int size) {
            return new InputFormatChanged[size];
        }
    };

    /**
     * Reads must follow writeToParcel's order, name first and details second, or each field would
     * consume the other's bytes.
     */
    public InputFormatChanged(Parcel source) {
        this.name = source.readString();
        this.details = new audioCodecError(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        this.details.writeToParcel(dest, flags);
    }
}
