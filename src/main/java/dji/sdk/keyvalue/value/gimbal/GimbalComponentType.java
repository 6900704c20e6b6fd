/*
 * Maps gimbal component kinds to integer codes, 0 through 19 plus 254 and 255. find scans the
 * cached array in declaration order and returns UNKNOWN for any code without a match, so it never
 * returns null.
 */
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;

public enum GimbalComponentType implements JNIProguardKeepTag {
    COMMON(0),
    HAND_HELD(1),
    OSMO(2),
    WM335(3),
    WM240(4),
    WM160(5),
    WM231(6),
    GD610(7),
    HG302(8),
    GD620(9),
    HG210(10),
    XT2(11),
    XTS(12),
    Z30(13),
    EP600(14),
    EP800(15),
    PAYLOAD(16),
    PM320_DUAL_LIGHT(17),
    WM630_PAYLOAD(18),
    WM630_FPV(19),
    MULTI_GIMBAL(254),
    UNKNOWN(255);

    /**
     * values() returns a new array on each call, so it is cached once here for find to reuse.
     */
    private static final GimbalComponentType[] allValues = GimbalComponentType.values();

    private int value;

    GimbalComponentType(int v){
        this.value = v;
    }

    public final int value() {
        return this.value;
    }

    /**
     * This overload compares the numeric code, not enum identity as equals(Object) does.
     */
    public final boolean equals( int v) {
        return this.value == v;
    }

    public static GimbalComponentType find(int v) {
        GimbalComponentType ret = null;
        for (int i =0 ; i< allValues.length ; i++) {
            if (allValues[i].equals(v)) {
                ret = allValues[i];
                break;
            }
        }
        if(ret == null){
            ret = GimbalComponentType.UNKNOWN;
        }
        return ret;
    }
}
