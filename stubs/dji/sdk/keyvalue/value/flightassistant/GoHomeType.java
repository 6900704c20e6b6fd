// Stand-in for DJI Mobile SDK v5's GoHomeType (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;

public enum GoHomeType implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    GoHomeType(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static GoHomeType find(int value) {
        for (GoHomeType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
