package o

import android.net.nsd.NsdServiceInfo
import common.ConnectionType
import common.RemoteConnectionManager
import common.ServiceVersionInfo
import java.nio.charset.StandardCharsets

/** A remote (satellite) camera service found on the network, with its resolved [serviceInfo]. */
class RemoteCameraService(val serviceInfo: NsdServiceInfo) {
    /** The service name keys the service in the list, the remote screen and RemoteData. */
    val id: String get() = serviceInfo.serviceName
    val name: String get() = serviceInfo.serviceName

    var status = RemoteConnectionManager.Status.DETECTED
    var componentType = RemoteConnectionManager.ComponentType.NSD
    var connectionState = RemoteConnectionManager.ConnectionState.DISCONNECTED

    /** When a connection that failed may be tried again, in milliseconds since the epoch. */
    var timeout = 0L

    /** The version that the connected service reported; null before it did. */
    var versionInfo: ServiceVersionInfo? = null

    /** The Wi-Fi Direct device address to pair with, empty when it is not known. */
    var wifiP2pAddress = ""

    /** Gives up the connection being set up to this service. */
    fun cancel(reason: String) = RemoteConnectionManager.cancel(this, reason)

    private fun attribute(key: String) = serviceInfo.attributes[key]?.let { String(it, StandardCharsets.UTF_8) }

    /** How the service is reached, as its "con_type" attribute names it; UNKNOWN when none matches. */
    val connectionType: ConnectionType
        get() = ConnectionType.values().firstOrNull { it.name == attribute("con_type") } ?: ConnectionType.UNKNOWN

    /** Android builds share one version numbering, which the update check compares. */
    val isAndroid: Boolean get() = attribute("platform").equals("android", ignoreCase = true)

    companion object {
        // The two keys add up to the member read: 0 the service info, 8 the Wi-Fi Direct address,
        // 9 the reported version, 18 whether it runs on Android.
        @JvmStatic
        fun containsTypeVariable(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
            val service = args[0] as RemoteCameraService
            return when (key + offset) {
                0 -> service.serviceInfo
                8 -> service.wifiP2pAddress
                9 -> service.versionInfo
                18 -> service.isAndroid
                else -> null
            }
        }
    }
}
