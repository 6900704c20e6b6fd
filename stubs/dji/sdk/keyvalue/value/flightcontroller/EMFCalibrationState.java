// Stand-in for DJI Mobile SDK v5's EMFCalibrationState (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;

public enum EMFCalibrationState implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    EMFCalibrationState(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static EMFCalibrationState find(int value) {
        for (EMFCalibrationState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
