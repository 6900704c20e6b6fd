/*
 * Gives the outcome of a tracking mission state change as an integer code: SUCCESS is 0, FAILED is
 * 1 and UNKNOWN is 65535. find() compares the code against each constant in declaration order and
 * returns UNKNOWN when none matches, so find(2) or find(-1) gives UNKNOWN, never null.
 */
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;

public enum AppAssistedTrackingMissionStateChangedResult implements JNIProguardKeepTag {
    SUCCESS(0),
    FAILED(1),
    UNKNOWN(65535);

    private int value;

    AppAssistedTrackingMissionStateChangedResult(int value) {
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
    public static AppAssistedTrackingMissionStateChangedResult find(int value) {
        AppAssistedTrackingMissionStateChangedResult result = null;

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
     * Filled once from values(), so find() does not copy the constants on every call.
     */
    private static final AppAssistedTrackingMissionStateChangedResult allValues[] = AppAssistedTrackingMissionStateChangedResult.values();
}
