// Stand-in for DJI Mobile SDK v5's TrackingTarget (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;

public enum TrackingTarget implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    TrackingTarget(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static TrackingTarget find(int value) {
        for (TrackingTarget item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
