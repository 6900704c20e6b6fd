/*
 * Chooses a network monitor by permission. When ACCESS_NETWORK_STATE is granted (the check returns
 * 0), it builds an ActiveNetworkMonitor bound to the listener; otherwise it returns a
 * NoOpNetworkMonitor, which is never given the listener.
 */
package o;

import android.content.Context;

public final class NetworkDownloadFactory implements MonitorFactory {
    @Override
    public final NetworkMonitor build(Context context, NetworkMonitor.Listener listener) {
        NetworkMonitor isNetworkDownload;
        if (PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            isNetworkDownload = new ActiveNetworkMonitor(context, listener);
        } else {
            isNetworkDownload = new NoOpNetworkMonitor();
        }
        return isNetworkDownload;
    }
}
