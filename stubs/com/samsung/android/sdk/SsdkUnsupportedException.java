// Stand-in for the Samsung SDK's SsdkUnsupportedException (no public artifact): the device does
// not offer the Samsung SDK.
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
