// Stand-in for DJI Mobile SDK v5's GimbalButtonExecutionType (the SDK is not served): a value of the key-value interface; its named states are those that the app reads.

package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;

public enum GimbalButtonExecutionType implements JNIProguardKeepTag {
    CLICK_DOUBLE(0),
    CLICK_SINGLE(1),
    CLICK_TRIPLE(2),
    LONG_PRESS_START(3),
    UNKNOWN(255);

    private final int value;

    GimbalButtonExecutionType(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static GimbalButtonExecutionType find(int value) {
        for (GimbalButtonExecutionType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
