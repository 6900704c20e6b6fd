/*
 * Lists the reasons a tracking mission state can change, encoded as integers. Only UNKNOWN (65535)
 * is declared, so find() returns UNKNOWN for every input, whether 0, 65535 or any other number,
 * and value() on a decoded reason always gives 65535.
 */
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;

public enum AppAssistedTrackingMissionStateChangedReason implements JNIProguardKeepTag {
    UNKNOWN(65535);

    private int value;

    AppAssistedTrackingMissionStateChangedReason(int value) {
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
    public static AppAssistedTrackingMissionStateChangedReason find(int value) {
        AppAssistedTrackingMissionStateChangedReason result = null;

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

    private static final AppAssistedTrackingMissionStateChangedReason allValues[] = AppAssistedTrackingMissionStateChangedReason.values();
}
