// Stand-in for DJI Mobile SDK v5's StorageSpeedStatus (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum StorageSpeedStatus implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    StorageSpeedStatus(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static StorageSpeedStatus find(int value) {
        for (StorageSpeedStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
