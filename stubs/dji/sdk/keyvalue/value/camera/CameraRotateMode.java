// Stand-in for DJI Mobile SDK v5's CameraRotateMode (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum CameraRotateMode implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    CameraRotateMode(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static CameraRotateMode find(int value) {
        for (CameraRotateMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
