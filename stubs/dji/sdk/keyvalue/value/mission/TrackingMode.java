// Stand-in for DJI Mobile SDK v5's TrackingMode (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;

public enum TrackingMode implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    TrackingMode(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static TrackingMode find(int value) {
        for (TrackingMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
