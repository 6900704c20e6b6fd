package o

import android.content.Context
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest

/**
 * The remote Wi-Fi Direct service helper: finds camera phones that advertise their service over
 * Wi-Fi Direct service discovery, and pairs with one of them by its device address.
 */
class WorkManagerInitializer(private val context: Context, private val manager: WifiP2pManager, private val channel: WifiP2pManager.Channel) {

    /** Called when a camera phone's service is found over Wi-Fi Direct. */
    fun interface Listener {
        fun onServiceFound()
    }

    interface getComponentType {
        fun getArrayClass()

        fun api_(device: WifiP2pDevice)
    }

    /** Seconds to wait after asking to pair before looking whether the remote connected. */
    val delaySeconds = 10

    private var request: WifiP2pDnsSdServiceRequest? = null

    private fun start(listener: Listener) {
        manager.setDnsSdResponseListeners(channel, { _, registrationType, _ ->
            if (registrationType.startsWith(SERVICE_TYPE)) listener.onServiceFound()
        }, null)
        val newRequest = WifiP2pDnsSdServiceRequest.newInstance()
        request = newRequest
        manager.addServiceRequest(channel, newRequest, null)
    }

    private fun stop() {
        request?.let { manager.removeServiceRequest(channel, it, null) }
        request = null
    }

    private fun connect(deviceAddress: String, listener: WifiP2pManager.ActionListener) {
        manager.connect(channel, WifiP2pConfig().apply { this.deviceAddress = deviceAddress }, listener)
    }

    companion object {
        const val SERVICE_TYPE = "_calmezo_pro_p2p_sd"

        /** The two keys add up to the call: 1 discovers services, 3 pairs, 7 stops, 8 starts listening. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
            val helper = args[0] as WorkManagerInitializer
            when (key + offset) {
                1 -> helper.manager.discoverServices(helper.channel, args[1] as WifiP2pManager.ActionListener)
                3 -> helper.connect(args[1] as String, args[2] as WifiP2pManager.ActionListener)
                7 -> helper.stop()
                8 -> helper.start(args[1] as Listener)
            }
            return null
        }
    }
}
