/*
 * Reacts to two Wi-Fi Direct broadcasts and ignores any other action. A state change that reports
 * enabled calls the callback, and a peers change stores the reported devices in
 * RemoteConnectionManager.
 */
package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import common.RemoteConnectionManager

fun interface WifiP2pCallback {
    fun onWifiP2pEnabled()
}

/** Calls back when Wi-Fi Direct is enabled, and keeps the peers it reports in RemoteConnectionManager. */
class WifiP2pReceiver(private val callback: WifiP2pCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // A missing state extra reads as -1, which never equals the enabled value, so an
            // absent or disabled state calls nothing.
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION ->
                if (intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1) == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                    callback.onWifiP2pEnabled()
                }
            // A peers broadcast without a device list is skipped and the stored peers are left
            // unchanged.
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION ->
                intent.getParcelableExtra<WifiP2pDeviceList>(WifiP2pManager.EXTRA_P2P_DEVICE_LIST)?.let {
                    RemoteConnectionManager.setNetworkRemoteDevices(it.deviceList)
                }
        }
    }
}
