/*
 * Each wrapper holds the app-wide LocalBroadcastManager fetched for its context at creation.
 * Intents sent through it reach only receivers registered within the same app process.
 */
package o;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * androidx's LocalBroadcastManager under an obfuscated name: ServiceStartNotAllowedException(context)
 * is getInstance, ServiceStartNotAllowedException(intent) is sendBroadcast.
 */
public final class ExoPlayerImpl$$ExternalSyntheticLambda11 {
    private final LocalBroadcastManager manager;

    private ExoPlayerImpl$$ExternalSyntheticLambda11(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static ExoPlayerImpl$$ExternalSyntheticLambda11 ServiceStartNotAllowedException(Context context) {
        return new ExoPlayerImpl$$ExternalSyntheticLambda11(LocalBroadcastManager.getInstance(context));
    }

    /**
     * Returns sendBroadcast's answer: true when at least one registered receiver matched the
     * intent.
     */
    public boolean ServiceStartNotAllowedException(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
