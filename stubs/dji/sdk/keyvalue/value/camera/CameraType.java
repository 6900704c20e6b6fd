// Stand-in for DJI Mobile SDK v5's CameraType (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum CameraType implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    CameraType(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static CameraType find(int value) {
        for (CameraType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
