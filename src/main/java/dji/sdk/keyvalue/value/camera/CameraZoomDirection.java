/*
 * Maps zoom directions to integer codes, 1 for ZOOM_IN and 2 for ZOOM_OUT, and back again. find
 * scans the cached values() array with the int overload of equals and returns UNKNOWN for any code
 * it does not match, so find(0) and find(3) both give UNKNOWN.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;

public enum CameraZoomDirection implements JNIProguardKeepTag {

    /**
     * Zoom in
     */
    ZOOM_IN(1),

    /**
     * Zoom out
     */
    ZOOM_OUT(2),

    /**
     * Unknown type
     */
    UNKNOWN(65535),
    ;

    private static final CameraZoomDirection[] allValues = values();

    private int value;

    CameraZoomDirection(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public final boolean equals(int value) {
        return this.value == value;
    }

    public static CameraZoomDirection find(int value) {
        CameraZoomDirection result = null;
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
