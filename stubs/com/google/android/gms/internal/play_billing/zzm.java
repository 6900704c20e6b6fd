// Stand-in for the billing library's internal precondition helper zzm (not served).
package com.google.android.gms.internal.play_billing;

public final class zzm {
    private zzm() {
    }

    public static <T> T zzc(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
