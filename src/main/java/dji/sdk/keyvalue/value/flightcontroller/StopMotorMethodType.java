/*
 * Maps the flight controller's stop-motor method codes to named constants, with UNKNOWN (65535) as
 * the fallback for codes that are not listed.
 */
package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;

public enum StopMotorMethodType implements JNIProguardKeepTag {
    ARM(0),
    COMBINE(1),
    ARM_WITH_CHECK(2),
    COMBINE_WITH_CHECK(3),
    CANNOT_STOP(4),
    UNKNOWN(65535);

    /**
     * values() is cached once, so find does not copy the constants array on every call.
     */
    private static final StopMotorMethodType[] allValues = values();
    private int value;

    StopMotorMethodType(int myValue) {
        this.value = myValue;
    }

    /**
     * Scans the constants in order and compares each one's code through equals(int). For example,
     * find(2) gives ARM_WITH_CHECK, while find(7) matches nothing and returns UNKNOWN, so the
     * result is never null.
     */
    public static StopMotorMethodType find(int value) {
        StopMotorMethodType temp;
        int i = 0;
        while (true) {
            StopMotorMethodType[] stopMotorMethodTypeArr = allValues;
            if (i >= stopMotorMethodTypeArr.length) {
                temp = null;
                break;
            } else if (stopMotorMethodTypeArr[i].equals(value)) {
                temp = allValues[i];
                break;
            } else {
                i++;
            }
        }
        if (temp == null) {
            return UNKNOWN;
        }
        return temp;
    }

    /**
     * This overload takes an int and compares the numeric code, not the object.
     */
    public final boolean equals(int otherValue) {
        return this.value == otherValue;
    }

    public final int value() {
        return this.value;
    }
}
