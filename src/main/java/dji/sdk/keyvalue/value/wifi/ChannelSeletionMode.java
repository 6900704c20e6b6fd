/*
 * Names the two channel selection modes, AUTO as 0 and MANUAL as 1, plus UNKNOWN at 65535. find()
 * turns a raw integer back into a mode.
 */
package dji.sdk.keyvalue.value.wifi;

import dji.jni.JNIProguardKeepTag;

public enum ChannelSeletionMode implements JNIProguardKeepTag {
    AUTO(0),
    MANUAL(1),
    UNKNOWN(65535);
    
    /**
     * A cached copy of values(), read by every find() call.
     */
    private static final ChannelSeletionMode[] allValues = values();
    private int value;

    private ChannelSeletionMode(int value) {
        this.value = value;
    }

    /**
     * find(1) returns MANUAL. find(2), or any negative code, matches nothing and returns UNKNOWN.
     */
    public static ChannelSeletionMode find(int value) {
        ChannelSeletionMode mode = null;
        int index = 0;
        while (true) {
            ChannelSeletionMode[] modes = allValues;
            if (index >= modes.length) {
                break;
            } else if (modes[index].equals(value)) {
                mode = allValues[index];
                break;
            } else {
                index++;
            }
        }
        // Unmatched values fall back to UNKNOWN, which keeps its own code
        if (mode == null) {
            return UNKNOWN;
        }
        return mode;
    }

    /**
     * Compares only the integer code; it does not override Object.equals.
     */
    public final boolean equals(int i) {
        return this.value == i;
    }

    public final int value() {
        return this.value;
    }
}
