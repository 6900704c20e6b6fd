// Stand-in for DJI Mobile SDK v5's GimbalActionButtonExecutionType (the SDK is not served): a value of the key-value interface; its named states are those that the app reads.

package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;

public enum GimbalActionButtonExecutionType implements JNIProguardKeepTag {
    CLICK_SINGLE(0),
    HOLD_DOWN(1),
    RELEASE(2),
    UNKNOWN(255);

    private final int value;

    GimbalActionButtonExecutionType(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static GimbalActionButtonExecutionType find(int value) {
        for (GimbalActionButtonExecutionType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
