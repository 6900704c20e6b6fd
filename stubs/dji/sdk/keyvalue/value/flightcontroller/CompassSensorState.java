// Stand-in for DJI Mobile SDK v5's CompassSensorState (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;

public enum CompassSensorState implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    CompassSensorState(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static CompassSensorState find(int value) {
        for (CompassSensorState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
