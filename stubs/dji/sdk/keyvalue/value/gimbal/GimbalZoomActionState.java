// Stand-in for DJI Mobile SDK v5's GimbalZoomActionState (the SDK is not served): a value of the key-value interface; its named states are those that the app reads.

package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;

public enum GimbalZoomActionState implements JNIProguardKeepTag {
    FROM_TELE_TO_WIDE(0),
    FROM_WIDE_TO_TELE(1),
    UNKNOWN(255);

    private final int value;

    GimbalZoomActionState(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static GimbalZoomActionState find(int value) {
        for (GimbalZoomActionState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
