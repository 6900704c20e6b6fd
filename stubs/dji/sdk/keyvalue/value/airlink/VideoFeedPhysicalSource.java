// Stand-in for DJI Mobile SDK v5's VideoFeedPhysicalSource (the SDK is not served): a value of the key-value interface; the app names none of its states.

package dji.sdk.keyvalue.value.airlink;

import dji.jni.JNIProguardKeepTag;

public enum VideoFeedPhysicalSource implements JNIProguardKeepTag {
    UNKNOWN(255);

    private final int value;

    VideoFeedPhysicalSource(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    public static VideoFeedPhysicalSource find(int value) {
        for (VideoFeedPhysicalSource item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
