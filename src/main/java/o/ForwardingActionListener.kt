/*
 * Relays each success or failure callback unchanged to the wrapped listener, so a separate
 * listener object can stand in for it.
 */
package o

import android.net.wifi.p2p.WifiP2pManager

class ForwardingActionListener internal constructor(
    private val target: WifiP2pManager.ActionListener
) : WifiP2pManager.ActionListener {

    override fun onSuccess() {
        target.onSuccess()
    }

    override fun onFailure(reason: Int) {
        target.onFailure(reason)
    }
}
