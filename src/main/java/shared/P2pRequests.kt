package shared

import android.net.wifi.p2p.WifiP2pManager

/** The Wi-Fi Direct requests that the discovery listeners make of the framework. */
object P2pRequests {
    /** Asks for this device's own Wi-Fi Direct info (only where PlatformSupport.isSupported()). */
    @JvmStatic
    fun requestInfo(manager: WifiP2pManager, channel: WifiP2pManager.Channel, listener: WifiP2pManager.DeviceInfoListener) {
        manager.requestDeviceInfo(channel, listener)
    }
}
