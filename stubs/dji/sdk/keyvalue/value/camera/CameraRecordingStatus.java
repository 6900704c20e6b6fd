// Stand-in for DJI Mobile SDK v5's CameraRecordingStatus (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum CameraRecordingStatus implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    CameraRecordingStatus(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static CameraRecordingStatus find(int value) {
        for (CameraRecordingStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
