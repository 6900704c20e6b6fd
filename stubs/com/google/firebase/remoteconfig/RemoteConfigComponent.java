// Stand-in for firebase-config's RemoteConfigComponent (not served), which the served component
// registrar in src creates: it keeps what it is given; no remote configuration is fetched.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import java.util.concurrent.ScheduledExecutorService;

public class RemoteConfigComponent implements FirebaseRemoteConfigInterop {
    final Context context;
    final FirebaseApp app;

    public RemoteConfigComponent(Context context, ScheduledExecutorService executor, FirebaseApp app,
            FirebaseInstallationsApi installations, FirebaseABTesting abTesting, Provider<?> analyticsConnector) {
        this.context = context;
        this.app = app;
    }
}
