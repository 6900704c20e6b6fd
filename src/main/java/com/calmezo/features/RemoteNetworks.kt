package com.calmezo.features

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import common.RemoteConnectionManager
import o.PeerListHandler

/**
 * The networks over which this phone meets the other one: whether one is up, this phone's own
 * Wi-Fi Direct name, and the Wi-Fi Direct peers around it (RemoteConnectionManager keeps them for
 * the satellite camera list, which trusts a Wi-Fi Direct service only from one of them).
 */
object RemoteNetworks {
    private var deviceName = ""

    /** This phone's Wi-Fi Direct device name; empty until the framework reported it. */
    @JvmStatic
    fun getDeviceName(): String = deviceName

    @JvmStatic
    fun setDeviceName(name: String?) {
        deviceName = name.orEmpty()
    }

    /** This phone's own Wi-Fi Direct device as the framework reports it; null leaves the name as it was. */
    @JvmStatic
    fun handleDeviceInfo(device: WifiP2pDevice?) {
        if (device != null) setDeviceName(device.deviceName)
    }

    /** Peer discovery has started: the peers found are asked for. */
    @JvmStatic
    fun afterDiscoverPeers(manager: WifiP2pManager, channel: WifiP2pManager.Channel) {
        manager.requestPeers(channel, PeerListHandler(manager, channel))
    }

    /** The Wi-Fi Direct peers now around this phone. */
    @JvmStatic
    fun handlePeers(manager: WifiP2pManager, channel: WifiP2pManager.Channel, peers: WifiP2pDeviceList?) {
        RemoteConnectionManager.setNetworkRemoteDevices(peers?.deviceList.orEmpty())
    }

    /** Whether a network that the other phone can be reached over is up (Wi-Fi or Ethernet). */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
