// Stand-in for the billing library's internal telemetry context zzfm (not served): the library
// version and package name that its events carry.
package com.google.android.gms.internal.play_billing;

public final class zzfm {
    final String version;
    final String packageName;

    zzfm(String version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }

    public static zzfl zzv() {
        return new zzfl();
    }
}
