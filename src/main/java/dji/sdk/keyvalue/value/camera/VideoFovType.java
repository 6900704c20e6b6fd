/*
 * Lists the FOV video types with the integer codes they use on the wire, and maps a code back to
 * its constant through find.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

/**
 * Description: the type of FOV video
 */
public enum VideoFovType implements JNIProguardKeepTag
{
    /**
     * none
     */
    NONE(0),

    /**
     * medium
     */
    MEDIUM(1),

    /**
     * narrow
     */
    NARROW(2),

    /**
     * wide
     */
    WIDE(3),

    /**
     *unknown
     */
    UNKNOWN(65535);

    private int value;

    VideoFovType(int value) {
        this.value = value;
    }

    public final int value() { return value; }
    public final boolean equals(int v) { return this.value == v; }

    /**
     * Cached once, because values() builds a new array on every call.
     */
    private static final VideoFovType[] allValues = values();
    /**
     * Scans the constants in declaration order and returns the first whose code equals v; find(3)
     * gives WIDE, and any unlisted code such as 4 gives UNKNOWN rather than null.
     */
    public static VideoFovType find(int v) {
        VideoFovType r = null;
        for (int i=0; i<allValues.length; ++i) {
            if (allValues[i].equals(v)) {
                r = allValues[i];
                break;
           }
        }
        if (r == null) {
            r = UNKNOWN;
        }
        return r;
    }

}
