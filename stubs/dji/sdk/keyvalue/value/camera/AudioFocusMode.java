// Stand-in for DJI Mobile SDK v5's AudioFocusMode (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum AudioFocusMode implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    AudioFocusMode(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static AudioFocusMode find(int value) {
        for (AudioFocusMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
