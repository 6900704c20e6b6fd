// Stand-in for DJI Mobile SDK v5's IMUSensorState (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;

public enum IMUSensorState implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    IMUSensorState(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static IMUSensorState find(int value) {
        for (IMUSensorState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
