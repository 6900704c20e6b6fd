// Stand-in for DJI Mobile SDK v5's VideoRecordMode (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum VideoRecordMode implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    VideoRecordMode(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static VideoRecordMode find(int value) {
        for (VideoRecordMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
