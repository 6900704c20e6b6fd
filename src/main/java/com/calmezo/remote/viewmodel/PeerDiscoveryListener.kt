/*
 * Serves as the callback for a Wi-Fi P2P peer discovery request. On success it may ask for this
 * device's own P2P info, sending its name into the view model, and then notifies the receiver. On
 * failure it only logs the formatted reason code to Crashlytics.
 */
package com.calmezo.remote.viewmodel

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.DeviceInfoSupport
import o.ReasonCodeFormatter

class PeerDiscoveryListener(
    private val manager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    private val type: SatelliteCameraListViewModel.WifiP2pReceiver,
    private val model: SatelliteCameraListViewModel
) : WifiP2pManager.ActionListener {

    override fun onSuccess() {
        registerReceiver()
    }

    override fun onFailure(reasonCode: Int) {
        logFailure(reasonCode)
    }

    private fun registerReceiver() {
        if (DeviceInfoSupport.isAvailable()) {
            // A null device in this callback leaves the view model's name unchanged.
            manager.requestDeviceInfo(channel) { device -> postDeviceUpdate(model, device) }
        }
        // This runs on every success, even when device info was not requested. It can also run
        // before the asynchronous device info callback returns.
        type.onDiscoverPeersSuccess()
    }

    private fun logFailure(reasonCode: Int) {
        FirebaseCrashlytics.getInstance().log("registerWifiP2PReceiver, discoverPeers onFailure reasonCode ${ReasonCodeFormatter.format(reasonCode)}")
    }

    companion object {
        fun postDeviceUpdate(model: SatelliteCameraListViewModel, device: WifiP2pDevice?) {
            dispatchPeerUpdate(model, device)
        }

        private fun dispatchPeerUpdate(model: SatelliteCameraListViewModel, device: WifiP2pDevice?) {
            if (device != null) {
                model.setWifiP2PDeviceName(device.deviceName)
            }
        }
    }
}
