// Stand-in for DJI Mobile SDK v5's GoHomeNfzState (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;

public enum GoHomeNfzState implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    GoHomeNfzState(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static GoHomeNfzState find(int value) {
        for (GoHomeNfzState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
