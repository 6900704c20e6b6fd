/*
 * Lists video resolutions with their integer codes. find turns a code back into a constant and
 * falls back to UNKNOWN for codes that are not listed.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum VideoResolution implements JNIProguardKeepTag
{

    /**
     * Code 0 is a real resolution here, so a zeroed field decodes to RESOLUTION_640x480, not to
     * UNKNOWN.
     */
    RESOLUTION_640x480(0),


    RESOLUTION_640x512(26),


    RESOLUTION_864x480(69),


    RESOLUTION_1280x720(4),


    RESOLUTION_1920x960(8),


    RESOLUTION_1920x1080(10),


    RESOLUTION_2048x1080(37),


    RESOLUTION_2704x1520(24),


    RESOLUTION_2720x1530(31),


    RESOLUTION_3840x1572(34),


    RESOLUTION_3840x2160(16),


    RESOLUTION_4096x2160(22),


    RESOLUTION_4608x2160(27),


    RESOLUTION_4608x2592(28),


    RESOLUTION_5280x2160(32),


    RESOLUTION_5280x2972(33),


    RESOLUTION_5760x3240(35),


    RESOLUTION_6016x3200(36),


    RESOLUTION_MAX(253),


    RESOLUTION_NO_SSD_VIDEO(254),


    RESOLUTION_2688x1512(19),


    RESOLUTION_4000x3000(48),


    RESOLUTION_2880x1620(50),


    RESOLUTION_2720x2040P(52),


    RESOLUTION_7680x4320(55),


    UNKNOWN(65535);

    private int value;

    VideoResolution(int value) {
        this.value = value;
    }

    public final int value() { return value; }
    public final boolean equals(int v) { return this.value == v; }

    private static final VideoResolution[] allValues = values();
    /**
     * Checks every constant in declaration order, which is not code order. For example find(16)
     * gives RESOLUTION_3840x2160, and find(1) gives UNKNOWN.
     */
    public static VideoResolution find(int v) {
        VideoResolution r = null;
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
