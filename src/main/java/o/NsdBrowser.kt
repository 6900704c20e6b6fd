/*
 * Wraps the platform NsdManager so that callers see only their own listener types. initialize must
 * run first, since manager stays null until then and every call goes through it with ?. and
 * quietly does nothing without it. discoverServices keeps the platform listener it registers so
 * that release can stop it, and resolveService turns the TXT record of each resolved service into
 * typed arguments.
 */
package o

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import common.ConnectionType
import java.net.InetAddress
import java.nio.charset.StandardCharsets

/**
 * Browses the local network for camera phones through Android's network service discovery and
 * resolves each found service into the details that its TXT record advertises.
 */
class NsdBrowser(private val context: Context) {

    interface DiscoveryListener {
        fun onServiceFound(nsdServiceInfo: NsdServiceInfo)
        fun onServiceLost(nsdServiceInfo: NsdServiceInfo)
        fun onDiscoveryStarted()
        fun onDiscoveryStopped()
        fun onStartDiscoveryFailed(errorCode: Int)
        fun onStopDiscoveryFailed(errorCode: Int)
    }

    interface ResolveListener {
        fun onServiceResolved(host: InetAddress?, port: Int, connectionType: ConnectionType, versionCode: Int, versionName: String?, appId: String?, wifiIp: String?, wifiFrequency: Int, wifiSsid: String?, wifiP2pId: String?, wifiP2pIp: String?, platform: String?, model: String?)
        fun onResolveFailed(serviceInfo: NsdServiceInfo, code: Int)
    }

    /**
     * Null until initialize runs, or if the system returns no NSD service.
     */
    private var manager: NsdManager? = null
    private var discovery: NsdManager.DiscoveryListener? = null

    fun initialize() {
        manager = context.getSystemService(Context.NSD_SERVICE) as NsdManager?
    }

    /**
     * Calling this again replaces the stored listener, so release then stops only the latest
     * discovery.
     */
    fun discoverServices(listener: DiscoveryListener) {
        val forward = object : NsdManager.DiscoveryListener {
            override fun onServiceFound(serviceInfo: NsdServiceInfo) = listener.onServiceFound(serviceInfo)
            override fun onServiceLost(serviceInfo: NsdServiceInfo) = listener.onServiceLost(serviceInfo)
            override fun onDiscoveryStarted(serviceType: String?) = listener.onDiscoveryStarted()
            override fun onDiscoveryStopped(serviceType: String?) = listener.onDiscoveryStopped()
            override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) = listener.onStartDiscoveryFailed(errorCode)
            override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) = listener.onStopDiscoveryFailed(errorCode)
        }
        discovery = forward
        manager?.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, forward)
    }

    /** An unknown "con_type" resolves as UNKNOWN, a missing number as -1. */
    fun resolveService(serviceInfo: NsdServiceInfo, listener: ResolveListener) {
        manager?.resolveService(serviceInfo, object : NsdManager.ResolveListener {
            override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) = listener.onResolveFailed(info, errorCode)

            override fun onServiceResolved(info: NsdServiceInfo) {
                // Reads a TXT attribute as UTF-8 text; an absent key or a key with no value gives
                // null.
                fun text(key: String) = info.attributes[key]?.let { String(it, StandardCharsets.UTF_8) }
                // Matches the constant name exactly, so case must match; an absent or unmatched
                // value gives UNKNOWN.
                val type = ConnectionType.values().firstOrNull { it.name == text("con_type") } ?: ConnectionType.UNKNOWN
                // A value that is not an integer, such as "12a", also becomes -1, the same as an
                // absent one.
                listener.onServiceResolved(info.host, info.port, type, text("version_code")?.toIntOrNull() ?: -1,
                    text("version_name"), text("app_id"), text("wifi_ip"), text("w_f_mhz")?.toIntOrNull() ?: -1,
                    text("wifi_ssid"), text("w_p2p_id"), text("w_p2p_ip"), text("platform"), text("model"))
            }
        })
    }

    /** Stops the discovery that discoverServices started, if any. */
    fun release() {
        val listener = discovery ?: return
        // Cleared before stopping, so a second release returns early instead of stopping the same
        // listener again.
        discovery = null
        try {
            manager?.stopServiceDiscovery(listener)
        } catch (e: IllegalArgumentException) {
            // discovery had already stopped
        }
    }

    companion object {
        /** The camera phones' DNS-SD type; their Wi-Fi Direct one is "_calmezo_pro_p2p_sd". */
        const val SERVICE_TYPE = "_calmezo_pro._tcp"
    }
}
