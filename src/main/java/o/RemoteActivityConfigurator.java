/*
 * Static setters that inject a coroutine dispatcher and a requirement object straight into fields
 * of a RemoteActivity.
 */
package o;

import com.calmezo.activity.RemoteActivity;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteActivityConfigurator {
    public static void setDispatcher(final RemoteActivity remoteActivity, final CoroutineDispatcher tx) {
        remoteActivity.dispatcher = tx;
    }

    /**
     * Stores the ExceptionManager in the field named chargingRequirement.
     */
    public static void setRequirement(final RemoteActivity remoteActivity, final shared.ExceptionManager rx) {
        remoteActivity.chargingRequirement = rx;
    }
}
