/*
 * Names three custom external scene profiles with codes 0 to 2 and maps integer codes back to
 * them, falling back to UNKNOWN (0xffff).
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum ThermalCustomExternalSceneSettings implements JNIProguardKeepTag {
    PROFILE1(0),
    PROFILE2(1),
    PROFILE3(2),
    UNKNOWN(0xffff);

    private int value;

    private static final ThermalCustomExternalSceneSettings[] allValues = values();

    ThermalCustomExternalSceneSettings(int value) {
        this.value = value;
    }

    public final int value() {
        return this.value;
    }

    public final boolean equals(int otherValue) {
        return this.value == otherValue;
    }

    /**
     * A linear scan returns the first constant whose code equals the argument: find(2) gives
     * PROFILE3, and find(3) or any negative number gives UNKNOWN.
     */
    public static ThermalCustomExternalSceneSettings find(int action) {
        ThermalCustomExternalSceneSettings resultObject = null;

        for (int i = 0; i < allValues.length; i++) {
            if (allValues[i].equals(action)) {
                resultObject = allValues[i];
                break;
            }
        }

        if (null == resultObject) {
            resultObject = UNKNOWN;
        }

        return resultObject;
    }
}
