// Stand-in for DJI Mobile SDK v5's CameraRawSupportType (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum CameraRawSupportType implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    CameraRawSupportType(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static CameraRawSupportType find(int value) {
        for (CameraRawSupportType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
