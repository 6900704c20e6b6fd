package common

import android.content.Context
import android.net.wifi.p2p.WifiP2pDevice
import androidx.lifecycle.MutableLiveData
import com.calmezo.activity.RemoteActivity
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.remote.RemoteData
import com.calmezo.remote.ui.RemoteListener
import o.RemoteCameraService

/**
 * The satellite camera services that this phone knows with their states, the service that the
 * commands go to, and the Wi-Fi Direct peers around it.
 */
object RemoteConnectionManager {
    enum class Status { DETECTED, CONNECTING, CONNECTED, DISCONNECTED, ERROR }

    /** How a service was found: network service discovery, or Wi-Fi Direct service discovery. */
    enum class ComponentType { NSD, P2P_SD }

    enum class ConnectionState { CONNECTED, DISCONNECTED }

    /** The services that a connection is being set up to. */
    val listConnecting = mutableListOf<RemoteCameraService>()

    /** The services connected in this session. */
    val services = mutableListOf<RemoteCameraService>()

    var activeService: RemoteCameraService? = null

    /** Posted each time the satellite camera list has been reloaded. */
    val listChanged = MutableLiveData<Unit>()

    private var networkRemoteDevices: List<WifiP2pDevice> = emptyList()

    /** The Wi-Fi Direct peers last reported around this phone. */
    fun getNetworkRemoteDevices(): List<WifiP2pDevice> = networkRemoteDevices

    fun setNetworkRemoteDevices(devices: Collection<WifiP2pDevice>) {
        networkRemoteDevices = devices.toList()
    }

    fun changeListView() = listChanged.postValue(Unit)

    /** Gives up the connections being set up. */
    fun stop() = listConnecting.clear()

    /** Connects to the listener's service: it joins the connections being set up, and the remote screen opens for it. */
    fun connect(context: Context, listener: RemoteListener) {
        val service = listener.service
        service.status = Status.CONNECTING
        if (service !in listConnecting) listConnecting.add(service)
        CalmezoAnalytics.logRemoteServiceConnecting(service)
        RemoteActivity.start(context, service.id)
    }

    /** Disconnects the service for [reason]; if the commands went to it, they go nowhere now. */
    fun disconnect(service: RemoteCameraService, reason: String) {
        service.status = Status.DISCONNECTED
        service.connectionState = ConnectionState.DISCONNECTED
        services.remove(service)
        if (activeService == service) activeService = null
        RemoteData.onServiceDisconnected(service.id)
        CalmezoAnalytics.logRemoteServiceDisconnected(reason)
    }

    /** Gives up connecting to the service for [reason]. */
    fun cancel(service: RemoteCameraService, reason: String) {
        listConnecting.remove(service)
        disconnect(service, reason)
    }
}
