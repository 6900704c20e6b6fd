/*
 * Starts P2P service discovery only once an earlier action succeeds; otherwise that action's
 * failure reason goes straight to the caller's listener.
 */
package o

import android.net.wifi.p2p.WifiP2pManager

class DiscoverServicesAction internal constructor(
    private val owner: P2pSessionHolder,
    private val listener: WifiP2pManager.ActionListener
) : WifiP2pManager.ActionListener {

    override fun onSuccess() {
        // Discovery's outcome reaches the listener through a forwarding wrapper.
        owner.getManager().discoverServices(
            owner.getChannel(),
            ForwardingActionListener(listener)
        )
    }

    override fun onFailure(reason: Int) {
        listener.onFailure(reason)
    }
}
