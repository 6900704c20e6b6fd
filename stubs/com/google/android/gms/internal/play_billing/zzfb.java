// Stand-in for the billing library's internal telemetry event zzfb (not served): a failed call,
// its reason and the billing result; kept on this device and sent nowhere.
package com.google.android.gms.internal.play_billing;

public final class zzfb {
    final int reason;
    final int operation;
    final int responseCode;
    final String debugMessage;

    public zzfb(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
