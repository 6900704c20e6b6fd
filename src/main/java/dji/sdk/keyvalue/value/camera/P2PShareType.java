/*
 * Lists the known peer-to-peer share types, each tied to an integer code used in bytes and JSON.
 * value() gives a constant's code, and find maps a code back to a constant.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum P2PShareType implements JNIProguardKeepTag {
    HUAWEI_SHARE(0),
    UNKNOWN(65535),
    ;
    
    /**
     * values() builds a new array on every call, so it is cached once here for find to scan.
     */
    private static final P2PShareType[] allValues = values();
    private int value;
    P2PShareType(int value) {
        this.value = value;
    }
    
    public final int value() {
        return this.value;
    }
    
    /**
     * This overloads Object.equals rather than overriding it, comparing the stored code with a raw
     * int. For example, find(0) matches the first constant, while find(7) matches nothing and
     * falls back.
     */
    public final boolean equals(int rawValue) {
        return this.value == rawValue;
    }
    
    /**
     * This is a linear scan. A raw value with no match yields UNKNOWN, which keeps its own code.
     */
    public static P2PShareType find(int rawValue) {
        P2PShareType result = null;
        int i = 0;
        while (true) {
            if (i < allValues.length) {
                if (allValues[i].equals(rawValue)) {
                    result = allValues[i];
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (result == null) {
            result = UNKNOWN;
        }
        return result;
    }
}
