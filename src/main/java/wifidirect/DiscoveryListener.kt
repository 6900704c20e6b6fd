package wifidirect

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.net.wifi.p2p.WifiP2pManager

/** Result listener for the Wi-Fi P2P service discovery request. */
class DiscoveryListener internal constructor(private val outer: P2pServiceDiscovery) : WifiP2pManager.ActionListener {
    public override fun onSuccess() {
        // Nothing to do once discovery has been started.
    }

    /**
     * Discovery is not retried here; a failed start only leaves a breadcrumb in the Crashlytics
     * log.
     */
    public override fun onFailure(reason: Int) {
        val logException = FirebaseCrashlytics.getInstance()
        // The reason is a WifiP2pManager error code, turned into readable text before logging.
        val failureReason = P2pServiceDiscovery.failureReason(reason)
        val stringBuilder = StringBuilder()
        stringBuilder.append("Service discovery failed reason ")
        stringBuilder.append(failureReason)
        logException.log(stringBuilder.toString())
    }
}
