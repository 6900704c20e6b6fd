/*
 * Maps voice control languages to fixed integer codes and turns codes back into constants. find
 * scans the cached values() array and falls back to UNKNOWN, so find(1) gives ENGLISH, and find(7)
 * gives UNKNOWN just as find(65535) does.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum CameraVoiceControlLanguage implements JNIProguardKeepTag {

    /**
     * Chinese voice control language
     */
    CHINESE(0),

    /**
     * English voice control language
     */
    ENGLISH(1),

    /**
     * Unknown type
     */
    UNKNOWN(65535),
    ;

    private static final CameraVoiceControlLanguage[] allValues = values();

    private int value;

    CameraVoiceControlLanguage(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    /**
     * An int overload, separate from Object.equals, that compares the stored code; find relies on
     * it.
     */
    public final boolean equals(int value) {
        return this.value == value;
    }

    public static CameraVoiceControlLanguage find(int value) {
        CameraVoiceControlLanguage result = null;
        for (int i = 0; i < allValues.length ; i++) {
            if (allValues[i].equals(value)) {
                result = allValues[i];
                break;
            }
        }

        if (result == null) {
            result = UNKNOWN;
        }
        return result;
    }
}
