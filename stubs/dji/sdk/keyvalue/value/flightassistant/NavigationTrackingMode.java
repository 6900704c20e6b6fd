// Stand-in for DJI Mobile SDK v5's NavigationTrackingMode (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;

public enum NavigationTrackingMode implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    NavigationTrackingMode(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static NavigationTrackingMode find(int value) {
        for (NavigationTrackingMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
