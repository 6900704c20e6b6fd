/*
 * Receives the result of resolving one queued service and reports it to the RemoteDiscoverer's
 * Callback. On success it copies the host, the port and the extra device details into the
 * NsdServiceInfo it was built with, storing each detail as a string attribute. It then passes that
 * same object on. On failure it forwards the error unchanged. RemoteDiscoverer.handle creates one
 * instance for each resolve.
 */
package o;

import android.net.nsd.NsdServiceInfo;

import common.ConnectionType;

import java.net.InetAddress;

final class ResolveCallback implements NsdBrowser.ResolveListener {
    private static int step;
    private static int seed = 1;
    private RemoteDiscoverer discoverer;
    /**
     * The queued entry that is filled in and reported on success.
     */
    private NsdServiceInfo serviceInfo;

    ResolveCallback(RemoteDiscoverer discoverer,
                           NsdServiceInfo serviceInfo) {
        this.discoverer = discoverer;
        this.serviceInfo = serviceInfo;
	}

	@Override
	public final void onServiceResolved(InetAddress host, int port, ConnectionType connectionType, int versionCode, String versionName, String appId, String wifiIp, int wifiFrequency, String wifiSsid, String wifiP2pId, String wifiP2pIp, String platform, String model) {
        int i = seed + 77;
        step = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A null host or a zero port counts as unresolved: nothing is set and neither
        // onServiceResolved nor onResolveFailed reaches the Callback.
        if (host != null && port != 0) {
            int i2 = seed + 21;
            step = i2 % 128;
            this.serviceInfo.setHost(host);
            this.serviceInfo.setPort(port);
            if (i2 % 2 != 0) {
                int i3 = 82 / 0;
            }
            // Details are stored as text attributes. The enum is stored by constant name, and
            // numbers as decimal strings, so a versionCode of 42 becomes "42".
            this.serviceInfo.setAttribute("con_type", connectionType.name());
            this.serviceInfo.setAttribute("version_code", String.valueOf(versionCode));
            step = (seed + 25) % 128;
            this.serviceInfo.setAttribute("version_name", versionName);
            this.serviceInfo.setAttribute("app_id", appId);
            int i4 = seed + 93;
            step = i4 % 128;
            this.serviceInfo.setAttribute("wifi_ip", wifiIp);
            if (i4 % 2 != 0) {
                int i5 = 87 / 0;
            }
            step = (seed + 75) % 128;
            // The frequency integer is stored as its decimal string, so 5180 becomes "5180".
            this.serviceInfo.setAttribute("w_f_mhz", String.valueOf(wifiFrequency));
            this.serviceInfo.setAttribute("wifi_ssid", wifiSsid);
            seed = (step + 121) % 128;
            this.serviceInfo.setAttribute("w_p2p_id", wifiP2pId);
            this.serviceInfo.setAttribute("w_p2p_ip", wifiP2pIp);
            int i6 = seed + 65;
            step = i6 % 128;
            this.serviceInfo.setAttribute("platform", platform);
            this.serviceInfo.setAttribute("model", model);
            RemoteDiscoverer.Callback callback = RemoteDiscoverer.callbackOf(this.discoverer);
            if (i6 % 2 != 0) {
                int i7 = 90 / 0;
            }
            // The Callback receives the same object that was queued, now carrying host, port and
            // all attributes.
            callback.onServiceResolved(this.serviceInfo);
            step = (seed + 59) % 128;
        }
        int i8 = step + 65;
        seed = i8 % 128;
        if (i8 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int code) {
        seed = (step + 35) % 128;
        // Forwards the info object supplied by the browser, not the stored field, together with
        // its error code.
        RemoteDiscoverer.callbackOf(this.discoverer).onResolveFailed(serviceInfo, code);
        int i = seed + 7;
        step = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
