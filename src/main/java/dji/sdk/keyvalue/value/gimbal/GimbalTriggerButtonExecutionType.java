/*
 * Enumerates the trigger button actions with integer codes 0 to 2, plus UNKNOWN at 65535. find()
 * maps a raw code back to its constant.
 */
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;

public enum GimbalTriggerButtonExecutionType implements JNIProguardKeepTag {
    CLICK_SINGLE(0),
    CLICK_DOUBLE(1),
    CLICK_TRIPLE(2),
    UNKNOWN(65535);
    
    /**
     * Held once so that find() does not copy the constants array on every call.
     */
    private static final GimbalTriggerButtonExecutionType[] allValues = values();
    private int value;

    private GimbalTriggerButtonExecutionType(int value) {
        this.value = value;
    }

    /**
     * Checks each constant's code in order. find(1) returns CLICK_DOUBLE, while find(3) and
     * find(4), which the function button type does list, return UNKNOWN here.
     */
    public static GimbalTriggerButtonExecutionType find(int value) {
        GimbalTriggerButtonExecutionType type = null;
        int index = 0;
        while (true) {
            GimbalTriggerButtonExecutionType[] values = allValues;
            if (index >= values.length) {
                break;
            } else if (values[index].equals(value)) {
                type = allValues[index];
                break;
            } else {
                index++;
            }
        }
        // Unmatched values fall back to UNKNOWN, which keeps its own code
        if (type == null) {
            return UNKNOWN;
        }
        return type;
    }

    /**
     * An int overload, separate from Object.equals; find() relies on it to compare codes.
     */
    public final boolean equals(int i) {
        return this.value == i;
    }

    public final int value() {
        return this.value;
    }
}
