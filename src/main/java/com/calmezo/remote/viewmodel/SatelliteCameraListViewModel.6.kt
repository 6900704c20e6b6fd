package com.calmezo.remote.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import com.calmezo.remote.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.ConnectionType
import common.RemoteConnectionManager
import common.RemoteConnectionManager.Status.CONNECTED
import common.RemoteConnectionManager.Status.ERROR
import common.RemoteService
import common.RemoteServiceItem
import common.WarningType
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class SatelliteCameraListViewModel(application: Application) : SatelliteCameraListModel(application) {

    private val app = getApplication<Application>()
    private var manager: WifiP2pManager? = null
    private var services = emptyList<RemoteService>()
    private var selectedServices: MutableList<RemoteService> = mutableListOf()

    private var isWifiDirect = false
    private var isEthernet = false

    /* check if at least one remote connection type is available */
    private fun isAnyRemoteNetAvailable(): Boolean {

        var isWifi = false
        var isWifiAP = false
        var isEthernet = false
        var isHotSpot = false

        try {
            val connManager =
                app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

            isWifi = wifiManager.isWifiEnabled

            // With no active network the capabilities are null and Ethernet stays false.
            connManager.getNetworkCapabilities(connManager.activeNetwork)?.let {
                if (it.hasTransport(TRANSPORT_ETHERNET)) {
                    isEthernet = true
                }
            }

            // This has its own try so that a failed hotspot lookup keeps the Wi-Fi and Ethernet
            // results already read. isWifiApEnabled is looked up by name, and if it is absent or
            // throws, the hotspot counts as off.
            try {
                val method: Method = wifiManager.javaClass.getMethod("isWifiApEnabled")
                isHotSpot = method.invoke(wifiManager) as Boolean
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance()
                    .log("isAnyRemoteNetAvailable, exception getting network info isWifiEnabled $isWifi, isWifiAp $isHotSpot isEthernet $isEthernet")
                ex.message?.let {
                    FirebaseCrashlytics.getInstance().log("$it")
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance()
                .log("isAnyRemoteNetAvailable, exception getting network info isWifiEnabled $isWifi, isWifiAp $isHotSpot isEthernet $isEthernet")
            ex.message?.let {
                FirebaseCrashlytics.getInstance().log("$it")
            }
        }

        return isWifi || isWifiAP || isHotSpot || isEthernet
    }

    private fun getConnectionTypeId(service: NsdServiceInfo): ConnectionType {
        val isWifiDirect = service.attributes["w_p2p_id"]?.let { bytes ->
            val connName = String(bytes, StandardCharsets.UTF_8)
            val remoteDevices = RemoteConnectionManager.getNetworkRemoteDevices()
            remoteDevices.any { it.deviceName == connName }
        } ?: false

        // A missing or unrecognised "con_type" gives UNKNOWN, and loadRemoteList then leaves that
        // service out of the list.
        return service.attributes["con_type"]?.let { bytes ->

            when (String(bytes, StandardCharsets.UTF_8)) {
                // An advertised WIRED is resolved from this side: WIRED only when the class field
                // isEthernet is set, then WIFI_DIRECT if the peer is a known device, otherwise
                // WIFI.
                ConnectionType.WIRED.name -> {
                    when {
                        isEthernet -> ConnectionType.WIRED
                        isWifiDirect -> ConnectionType.WIFI_DIRECT
                        else -> ConnectionType.WIFI
                    }
                }
                ConnectionType.WIFI.name -> ConnectionType.WIFI
                ConnectionType.WIFI_AP.name -> ConnectionType.WIFI_AP
                // WIFI_DIRECT is trusted only when "w_p2p_id" exactly matches a known device name;
                // otherwise it falls back to WIFI.
                ConnectionType.WIFI_DIRECT.name -> if (isWifiDirect) ConnectionType.WIFI_DIRECT else ConnectionType.WIFI
                else -> ConnectionType.UNKNOWN
            }
        } ?: ConnectionType.UNKNOWN
    }

    @SuppressLint("MissingPermission")
    internal fun getWarningType(serviceInfo: NsdServiceInfo): WarningType {
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.connectionInfo  // current local Wi-Fi info

        val isRemoteDevice = serviceInfo.attributes["w_p2p_id"]?.let { bytes ->
            val connName = String(bytes, StandardCharsets.UTF_8)
            val remoteDevices = RemoteConnectionManager.getNetworkRemoteDevices()
            remoteDevices.any { it.deviceName == connName }
        } ?: false

        // This check runs first, so a matching SSID on a Wi-Fi Direct device reports WIFI_WD even
        // when the bands also differ.
        if (isWifiDirect && isRemoteDevice) {
            serviceInfo.attributes["wifi_ssid"]?.let { bytes ->
                val connSsid = String(bytes, StandardCharsets.UTF_8)
                // An unreadable SSID on both sides would compare equal, so "<unknown ssid>" never
                // counts as a match.
                if (connSsid != "<unknown ssid>" && info.ssid == connSsid) {
                    return WarningType.WIFI_WD
                }
            }
        }

        if (getConnectionTypeId(serviceInfo) == ConnectionType.WIFI) {
            serviceInfo.attributes["w_f_mhz"]?.let { bytes ->
                try {
                    val wifiDeviceFreq = String(bytes, StandardCharsets.UTF_8).toInt()
                    val wifiPhoneFreq = info.frequency
                    // Either side reporting -1 skips the band check, and the method falls through
                    // to NONE.
                    if (wifiDeviceFreq == -1 || wifiPhoneFreq == -1) {
                        return@let
                    }
                    // Frequencies are in MHz, and 3000 splits the 2.4 GHz band from the 5 GHz
                    // band. For example, a phone at 2437 and a device at 5180 are on different
                    // bands, so this warns.
                    if ((wifiPhoneFreq <= 3000 && wifiDeviceFreq > 3000) ||
                        (wifiPhoneFreq > 3000 && wifiDeviceFreq < 3000)
                    ) {
                        return WarningType.WIFI_CHANNEL
                    }

                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                    FirebaseCrashlytics.getInstance()
                        .log("Error parsing RemoteService wifi frequency value")
                }
            }
        }

        return WarningType.NONE
    }

    private fun checkReconnection(remoteServicesList: List<RemoteService>) {
        val reconnectList = RemoteConnectionManager.listConnecting.filter { it.status == ERROR }

        reconnectList.forEach { del ->
            val possibleServices = mutableListOf<RemoteService>()
            // Only the same service name on a different port counts, meaning the service was
            // re-advertised.
            remoteServicesList.forEach { service ->
                if (service.serviceInfo.serviceName == del.serviceInfo.serviceName &&
                    service.serviceInfo.port != del.serviceInfo.port
                ) {
                    possibleServices.add(service)
                }
            }

            if (possibleServices.isNotEmpty()) {
                del.timeout
            }
        }
    }

    private fun loadRemoteList(remoteList: List<RemoteService>) {
        services = remoteList
        list.clear()
        remoteList.forEach { item ->
            if (item.status == CONNECTED && !selectedServices.contains(item)) {
                selectedServices.add(item)
            }
            val deviceModel = getDeviceModel(item)
            val connectionTypeId = getConnectionTypeId(item.connectionType)
            if (item.connectionType != ConnectionType.UNKNOWN) {
                list.add(
                    RemoteServiceItem(
                        item.id,
                        item.serviceInfo.serviceName,
                        deviceModel,
                        connectionTypeId
                    )
                )
            }
        }

        RemoteConnectionManager.changeListView()
    }

    private fun getDeviceModel(serviceInfo: RemoteService): String {
        // With no "model" attribute, the service name is shown instead.
        return serviceInfo.serviceInfo.attributes["model"]?.let {
            String(it, StandardCharsets.UTF_8)
        } ?: serviceInfo.serviceInfo.serviceName
    }

    /**
     * This maps a type to a string resource; any type not listed shows as unknown.
     */
    private fun getConnectionTypeId(connectionType: ConnectionType): Int {
        return when (connectionType) {
            ConnectionType.BLUETOOTH -> R.string.bluetooth
            ConnectionType.WIFI -> R.string.wi_fi
            ConnectionType.WIFI_DIRECT -> R.string.wi_fi_direct
            ConnectionType.WIRED -> R.string.wired
            ConnectionType.WIFI_AP -> R.string.wifi_ap
            else -> R.string.unknown
        }
    }
}
