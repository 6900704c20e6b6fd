// Stand-in for the builder zzfl of the billing library's telemetry context zzfm (not served).
package com.google.android.gms.internal.play_billing;

public final class zzfl {
    private String version;
    private String packageName;

    public zzfl zzj(String version) {
        this.version = version;
        return this;
    }

    public zzfl zzi(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public zzfm zzc() {
        return new zzfm(version, packageName);
    }
}
