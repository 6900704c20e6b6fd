// Stand-in for DJI Mobile SDK v5's EmergencyBrakeDirection (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;

public enum EmergencyBrakeDirection implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    EmergencyBrakeDirection(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static EmergencyBrakeDirection find(int value) {
        for (EmergencyBrakeDirection item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
