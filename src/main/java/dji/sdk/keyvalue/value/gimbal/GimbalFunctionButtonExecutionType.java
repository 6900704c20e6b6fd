/*
 * Lists the gimbal function button actions, each tied to a fixed integer code, and converts in
 * both directions: value() gives a constant's code, and find() scans the constants for the one
 * whose code matches.
 */
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;

public enum GimbalFunctionButtonExecutionType implements JNIProguardKeepTag {
    CLICK_SINGLE(0),
    CLICK_DOUBLE(1),
    CLICK_TRIPLE(2),
    HOLD_DOWN(3),
    RELEASE(4),
    UNKNOWN(65535);
    
    /**
     * values() is cached once because each call to values() returns a new copy of the array.
     */
    private static final GimbalFunctionButtonExecutionType[] allValues = values();
    private int value;

    private GimbalFunctionButtonExecutionType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order. For example, find(3) returns HOLD_DOWN, find(7)
     * returns UNKNOWN, and find(65535) matches UNKNOWN directly.
     */
    public static GimbalFunctionButtonExecutionType find(int value) {
        GimbalFunctionButtonExecutionType type = null;
        int index = 0;
        while (true) {
            GimbalFunctionButtonExecutionType[] values = allValues;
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
     * This overloads Object.equals rather than overriding it, and compares only the integer code.
     */
    public final boolean equals(int i) {
        return this.value == i;
    }

    public final int value() {
        return this.value;
    }
}
