// Stand-in for the builder zzfe of the billing library's telemetry event zzff (not served).
package com.google.android.gms.internal.play_billing;

public final class zzfe {
    private int apiCall;

    public zzfe zzj(int apiCall) {
        this.apiCall = apiCall;
        return this;
    }

    public zzff zzc() {
        return new zzff(apiCall);
    }
}
