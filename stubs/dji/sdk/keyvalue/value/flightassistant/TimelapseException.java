// Stand-in for DJI Mobile SDK v5's TimelapseException (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;

public enum TimelapseException implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    TimelapseException(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static TimelapseException find(int value) {
        for (TimelapseException item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
