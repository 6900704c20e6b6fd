package shared

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import com.calmezo.features.DiscoverPeersListener

/** Hands this device's Wi-Fi Direct info, once peer discovery has started, to DiscoverPeersListener. */
class P2pInfoCallback : WifiP2pManager.DeviceInfoListener {
    override fun onDeviceInfoAvailable(device: WifiP2pDevice?) {
        DiscoverPeersListener.processDevice(device)
    }
}
