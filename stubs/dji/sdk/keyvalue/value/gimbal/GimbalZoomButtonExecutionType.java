// Stand-in for DJI Mobile SDK v5's GimbalZoomButtonExecutionType (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;

public enum GimbalZoomButtonExecutionType implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    GimbalZoomButtonExecutionType(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static GimbalZoomButtonExecutionType find(int value) {
        for (GimbalZoomButtonExecutionType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
