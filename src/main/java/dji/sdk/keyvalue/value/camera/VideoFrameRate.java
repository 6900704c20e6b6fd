/*
 * Maps video frame rates to integer codes, and maps codes back through find, which returns UNKNOWN
 * for any code not listed.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum VideoFrameRate implements JNIProguardKeepTag
{

    RATE_24FPS(1),


    RATE_25FPS(2),


    RATE_30FPS(3),


    RATE_48FPS(4),


    RATE_50FPS(5),


    RATE_60FPS(6),


    /**
     * The codes do not follow frame-rate order: 90 fps is 17 while 96 fps is 11. Ordering or
     * ranges must never be inferred from the code numbers.
     */
    RATE_90FPS(17),


    RATE_96FPS(11),


    RATE_100FPS(10),


    RATE_120FPS(7),


    RATE_180FPS(12),


    RATE_192FPS(18),


    RATE_200FPS(19),


    RATE_240FPS(8),


    RATE_400FPS(20),


    RATE_480FPS(9),


    RATE_PRECISE_24FPS(13),


    RATE_PRECISE_30FPS(14),


    RATE_PRECISE_48FPS(15),


    RATE_PRECISE_60FPS(16),


    RATE_8DOT7_FPS(23),


    UNKNOWN(65535);

    private int value;

    VideoFrameRate(int value) {
        this.value = value;
    }

    public final int value() { return value; }
    public final boolean equals(int v) { return this.value == v; }

    private static final VideoFrameRate[] allValues = values();
    /**
     * Linear lookup by code. For example find(17) gives RATE_90FPS, while 21 and 22 appear in no
     * constant and give UNKNOWN.
     */
    public static VideoFrameRate find(int v) {
        VideoFrameRate r = null;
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
