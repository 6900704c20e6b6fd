// Stand-in for DJI Mobile SDK v5's MicrophoneAccessoryConnectionState (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum MicrophoneAccessoryConnectionState implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    MicrophoneAccessoryConnectionState(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static MicrophoneAccessoryConnectionState find(int value) {
        for (MicrophoneAccessoryConnectionState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
