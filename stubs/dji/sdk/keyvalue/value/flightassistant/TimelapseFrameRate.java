// Stand-in for DJI Mobile SDK v5's TimelapseFrameRate (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;

public enum TimelapseFrameRate implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    TimelapseFrameRate(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static TimelapseFrameRate find(int value) {
        for (TimelapseFrameRate item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
