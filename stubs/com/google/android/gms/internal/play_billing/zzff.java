// Stand-in for the billing library's internal telemetry event zzff (not served): an API call
// of a given kind; kept on this device and sent nowhere.
package com.google.android.gms.internal.play_billing;

public final class zzff {
    final int apiCall;

    zzff(int apiCall) {
        this.apiCall = apiCall;
    }

    public static zzfe zzv() {
        return new zzfe();
    }
}
