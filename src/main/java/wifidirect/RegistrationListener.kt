/*
 * Reacts to the outcome of registering the local Wi-Fi P2P service for the outer discovery object.
 * On success it installs DNS-SD response listeners, hands a new DNS-SD request to the outer
 * object, adds the request that object builds, then starts service discovery, all on the outer
 * object's manager and channel. On failure it logs the translated reason to Crashlytics.
 */
package wifidirect

import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Once the local service is registered, sets up DNS-SD listeners and starts service discovery. */
class RegistrationListener internal constructor(private val outer: P2pServiceDiscovery) : WifiP2pManager.ActionListener {
    public override fun onSuccess() {
        // Listeners are set first so that responses arriving once discovery starts reach
        // ServiceResponseListener and TxtRecordListener.
        P2pServiceDiscovery.getManager(this.outer).setDnsSdResponseListeners(P2pServiceDiscovery.getChannel(this.outer), ServiceResponseListener(), TxtRecordListener())
        val newInstance = WifiP2pDnsSdServiceRequest.newInstance()
        P2pServiceDiscovery.addRequest(this.outer, newInstance)
        val manager = P2pServiceDiscovery.getManager(this.outer)
        val channel = P2pServiceDiscovery.getChannel(this.outer)
        // The request sent comes from buildRequest rather than directly from newInstance, and its
        // declared type allows null.
        val request: WifiP2pServiceRequest? = P2pServiceDiscovery.buildRequest(this.outer)
        manager.addServiceRequest(channel, request, AddServiceRequestListener(this.outer))
        // Discovery is issued right after addServiceRequest, without waiting for
        // AddServiceRequestListener's result.
        P2pServiceDiscovery.getManager(this.outer).discoverServices(P2pServiceDiscovery.getChannel(this.outer), DiscoveryListener(this.outer))
    }

    public override fun onFailure(reason: Int) {
        val logException = FirebaseCrashlytics.getInstance()
        val failureReason = P2pServiceDiscovery.failureReason(reason)
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append("onFailure startRegistration, reason ")
        stringBuilder.append(failureReason)
        stringBuilder.append(" ")
        logException.log(stringBuilder.toString())
    }

    companion object {

        @JvmStatic
        private fun register(namedPassed: String) {
            TextMatcher.matches(namedPassed, "_calmezo_pro_p2p_sd", true)
        }

        @JvmStatic
        fun logFailure(namedPassed: String) {
            register(namedPassed)
        }
    }
}
