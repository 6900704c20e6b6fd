package o

import android.net.wifi.p2p.WifiP2pDevice
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Breadcrumbs of the Wi-Fi Direct pairing steps: the device or service, then the (hidden) note. */
object getPermissionsState {
    @JvmStatic
    fun logDevice(device: WifiP2pDevice, note: String) {
        FirebaseCrashlytics.getInstance().log("wifi p2p device ${device.deviceName} $note")
    }

    @JvmStatic
    fun logService(serviceName: String, note: String) {
        FirebaseCrashlytics.getInstance().log("wifi p2p service $serviceName $note")
    }
}
