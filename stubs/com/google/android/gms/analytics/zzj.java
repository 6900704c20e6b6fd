// Stand-in for Play services analytics' internal helper zzj (play-services-analytics is not
// served): the text form of a hit's parameters.
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public final class zzj {
    private zzj() {
    }

    /** The parameters as "{name=value, ...}", by name. */
    public static String zzb(Map<String, ?> parameters) {
        return new TreeMap<>(parameters).toString();
    }
}
