// Stand-in for firebase-config-interop's FirebaseRemoteConfigInterop (not served): what other
// Firebase parts see of remote configuration.
package com.google.firebase.remoteconfig.interop;

public interface FirebaseRemoteConfigInterop {
}
