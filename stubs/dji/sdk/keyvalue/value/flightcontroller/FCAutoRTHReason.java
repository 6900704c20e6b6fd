// Stand-in for DJI Mobile SDK v5's FCAutoRTHReason (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;

public enum FCAutoRTHReason implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    FCAutoRTHReason(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static FCAutoRTHReason find(int value) {
        for (FCAutoRTHReason item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
