// Stand-in for DJI Mobile SDK v5's WiFiFrequencyBand (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.wifi;

import dji.jni.JNIProguardKeepTag;

public enum WiFiFrequencyBand implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    WiFiFrequencyBand(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static WiFiFrequencyBand find(int value) {
        for (WiFiFrequencyBand item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
