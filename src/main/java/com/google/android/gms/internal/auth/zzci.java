/*
 * Looks up a per-URI parameter map and returns the value stored in it under a given key.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import support.ParamMap;

public final class zzci {
    private final ParamMap zza;

    /**
     * Returns null when uri is null or has no map for uri.toString(); only uri and key are read,
     * and a null key is looked up as the text null.
     */
    public final String zza(Uri uri, String firstUnused, String secondUnused, String key) {
        if (uri != null) {
            String uriString = uri.toString();
            ParamMap params = (ParamMap) zza.get(uriString);
            if (params == null) {
                return null;
            }
            return (String) params.get("".concat(String.valueOf(key)));
        }
        return null;
    }

    zzci(ParamMap paramsByUri) {
        this.zza = paramsByUri;
    }
}
