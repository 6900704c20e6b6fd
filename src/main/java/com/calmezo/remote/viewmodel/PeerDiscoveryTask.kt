/*
 * Turns Wi-Fi P2P callbacks into view model updates. A state change records whether Wi-Fi is
 * enabled and, if it is, starts peer discovery. A peer change requests the peer list, stores the
 * kept peers in WifiP2pPeers and sets the Wi-Fi Direct flag. A device change pushes this device's
 * name.
 */
package com.calmezo.remote.viewmodel

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import common.WifiP2pPeers
import common.WifiP2pStateListener
import common.WifiP2pSupport
import common.requestThisDeviceInfo

class PeerDiscoveryTask internal constructor(private val viewModel: SatelliteCameraListViewModel, private val manager: WifiP2pManager, private val channel: WifiP2pManager.Channel) : WifiP2pStateListener {

    override fun onWifiP2pStateChanged(enabled: Boolean) {
        applyWifiEnabled(enabled)
    }

    override fun onPeersChanged() {
        requestPeers()
    }

    override fun onThisDeviceChanged(device: WifiP2pDevice) {
        applyDeviceName(device)
    }

    private fun applyWifiEnabled(enabled: Boolean) {
        viewModel.setWiFiEnabled(enabled)
        if (enabled) {
            // A successful discovery leaves the flag unchanged; only failure clears it.
            manager.discoverPeers(channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                }

                override fun onFailure(reason: Int) {
                    viewModel.setWifiDirect(false)
                }
            })
        } else {
            viewModel.setWifiDirect(false)
        }
    }

    private fun requestPeers() {
        manager.requestPeers(channel) { peers ->
            refreshPeerList(manager, channel, viewModel, peers)
        }
    }

    private fun applyDeviceName(device: WifiP2pDevice) {
        viewModel.setWifiP2PDeviceName(device.deviceName)
    }

    companion object {
        private fun refreshPeerList(manager: WifiP2pManager, channel: WifiP2pManager.Channel, viewModel: SatelliteCameraListViewModel, peerList: WifiP2pDeviceList?) {
            // A null peer list counts as no peers and leaves WifiP2pPeers untouched.
            var hadPeers = false
            if (peerList != null) {
                // Only connected (0) and invited (1) peers are kept.
                val activities = peerList.deviceList.filter { (it.status == 0 || it.status == 1) }.toMutableList()
                hadPeers = activities.isNotEmpty()
                WifiP2pPeers.update(activities)
            }
            // Stays false when device info can't be requested or comes back null, so the flag then
            // rests on the peer list alone.
            var isConnected = false
            if (WifiP2pSupport.canRequestDeviceInfo()) {
                requestThisDeviceInfo(manager, channel) { device ->
                    if (device != null) {
                        // This device counts as connected when its status is CONNECTED (0).
                        isConnected = device.status == 0
                    }
                    // Runs after the device query answers. For example, with no kept peers but a
                    // device status of 0, the flag is true.
                    viewModel.setWifiDirect(isConnected || hadPeers)
                }
            } else {
                viewModel.setWifiDirect(isConnected || hadPeers)
            }
        }
    }
}
