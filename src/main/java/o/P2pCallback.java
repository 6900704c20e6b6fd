/*
 * Callback for Wi-Fi peer-to-peer device changes, discovery start and the enabled state.
 */
package o;

import android.net.wifi.p2p.WifiP2pDevice;

public interface P2pCallback {
    void onDeviceChanged(WifiP2pDevice wifiP2pDevice);

    void onDiscoveryStarted();

    void setEnabled(boolean enabled);
}
