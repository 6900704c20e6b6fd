/*
 * Runs a Wi-Fi P2P connect with the stored config only after an earlier action succeeds; a failure
 * skips the connect and reaches the caller's listener.
 */
package o

import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager

class ConnectAction internal constructor(
    private val owner: P2pSessionHolder,
    private val config: WifiP2pConfig,
    private val listener: WifiP2pManager.ActionListener
) : WifiP2pManager.ActionListener {

    override fun onSuccess() {
        // The caller's listener then receives the connect call's own outcome.
        owner.getManager().connect(owner.getChannel(), config, listener)
    }

    override fun onFailure(reason: Int) {
        listener.onFailure(reason)
    }
}
