/*
 * Lists thermal action codes and maps integer codes back to constants, with UNKNOWN (0xffff) as
 * the fallback for any code not listed.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum ThermalAction implements JNIProguardKeepTag {
    RESERVED(0),
    CLOSING_WIFI(1),
    UNKNOWN(0xffff);

    private int value;

    /**
     * Cached once because values() builds a new array on every call.
     */
    private static final ThermalAction[] allValues = values();

    ThermalAction(int value) {
        this.value = value;
    }

    public final int value() {
        return this.value;
    }

    public final boolean equals(int otherValue) {
        return this.value == otherValue;
    }

    /**
     * Scans allValues in declaration order: find(1) gives CLOSING_WIFI, find(0) gives RESERVED and
     * find(7) gives UNKNOWN.
     */
    public static ThermalAction find(int action) {
        ThermalAction resultObject = null;

        for (int i = 0; i < allValues.length; i++) {
            if (allValues[i].equals(action)) {
                resultObject = allValues[i];
                break;
            }
        }

        if (null == resultObject) {
            resultObject = UNKNOWN;
        }

        return resultObject;
    }
}
