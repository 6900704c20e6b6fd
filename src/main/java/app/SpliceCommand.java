package app;

import androidx.media3.common.Metadata;

public abstract class SpliceCommand implements Metadata.Entry {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // For example "SCTE-35 splice command: type=" followed by the subclass name.
        return new StringBuilder("SCTE-35 splice command: type=").append(getClass().getSimpleName()).toString();
    }
}
