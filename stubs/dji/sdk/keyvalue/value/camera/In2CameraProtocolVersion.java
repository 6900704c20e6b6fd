// Stand-in for DJI Mobile SDK v5's In2CameraProtocolVersion (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum In2CameraProtocolVersion implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    In2CameraProtocolVersion(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static In2CameraProtocolVersion find(int value) {
        for (In2CameraProtocolVersion item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
