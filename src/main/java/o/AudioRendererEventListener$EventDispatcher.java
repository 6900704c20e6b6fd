/*
 * Parcels a label string together with a delegate object that reads and writes its own section of
 * the same Parcel. The constructor and writeToParcel must keep the same order, label first and
 * then delegate, or the fields will be read misaligned.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioRendererEventListener$EventDispatcher implements Parcelable {
    public static final Creator<AudioRendererEventListener$EventDispatcher> CREATOR = new Creator<AudioRendererEventListener$EventDispatcher>() {
        @Override
        public AudioRendererEventListener$EventDispatcher createFromParcel(Parcel parcel) {
            return new AudioRendererEventListener$EventDispatcher(parcel);
        }

        @Override
        public AudioRendererEventListener$EventDispatcher[] newArray(int size) {
            return new AudioRendererEventListener$EventDispatcher[size];
        }
    };
    public final String label;
    public final lambda$decoderReleased$5$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher delegate;

    public AudioRendererEventListener$EventDispatcher(Parcel parcel) {
        this.label = parcel.readString();
        // The delegate reads from the current parcel position, which lies just after the label
        // string.
        this.delegate = new lambda$decoderReleased$5$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher(parcel);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        // Written after the label, matching the read order in the constructor.
        this.delegate.writeToParcel(dest, flags);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors or other special objects.
        return 0;
    }
}
