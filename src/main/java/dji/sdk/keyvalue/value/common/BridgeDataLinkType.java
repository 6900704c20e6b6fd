/*
 * Names each kind of bridge data link by a fixed integer code. value() returns a constant's code,
 * and find() goes the other way, returning the matching constant or UNKNOWN, so it never returns
 * null; for example, find(6) gives COM and find(9) gives UNKNOWN.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;

public enum BridgeDataLinkType implements JNIProguardKeepTag {
    MFI(0),
    AOA(1),
    TCP(2),
    WIFI(3),
    BLE(4),
    UDT(5),
    COM(6), // 串口
    UNKNOWN(65535);

    private int value;

    BridgeDataLinkType(int value) {
        this.value = value;
    }

    /**
     * 获取枚举值
     */
    public final int value() {
        return value;
    }

    /**
     * 判断枚举成不成立
     */
    public final boolean equals(int value) {
        return this.value == value;
    }

    /**
     * 寻找匹配的枚举
     */
    public static BridgeDataLinkType find(int value) {
        BridgeDataLinkType result = null;

        // 遍历枚举
        for (int i = 0; i < allValues.length; i++) {
            if (allValues[i].equals(value)) {
                result = allValues[i];
                break;
            }
        }

        // 生成未知枚举
        if (result == null) {
            result = UNKNOWN;
        }

        return result;
    }

    /**
     * Built once when the class loads, so each find() call reuses it instead of copying values()
     * again.
     */
    private static final BridgeDataLinkType allValues[] = BridgeDataLinkType.values();
}
