/*
 * Forwards Wi-Fi P2P device information, which may be null, together with the stored receiver to
 * RemoteNetworks.onDeviceInfo.
 */
package o

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import com.calmezo.features.RemoteNetworks

class DeviceInfoRelay(private val receiver: DeviceCallbacks.Receiver) :
    WifiP2pManager.DeviceInfoListener {
    override fun onDeviceInfoAvailable(device: WifiP2pDevice?) {
        RemoteNetworks.onDeviceInfo(this.receiver, device)
    }
}
