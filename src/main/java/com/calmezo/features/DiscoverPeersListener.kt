/*
 * Handles the result of a Wi-Fi P2P peer discovery request. On success it asks for connection info
 * through P2pRequests when PlatformSupport allows it. On failure it logs a readable reason to
 * Crashlytics. In both cases it then passes the manager and channel to
 * RemoteNetworks.afterDiscoverPeers. Every method updates two counters in the companion, reduced
 * modulo 128 and shared by all listeners, and the parity of intermediate sums decides whether a
 * call throws, so each outcome depends on earlier calls.
 */
package com.calmezo.features

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import shared.P2pInfoCallback
import shared.P2pRequests
import shared.PlatformSupport

class DiscoverPeersListener internal constructor(
    private val manager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel
) : WifiP2pManager.ActionListener {
    companion object {
        // Control-flow state; some parities end in a deliberate exception.
        private var primaryState = 1
        private var secondaryState = 0

        @JvmStatic
        fun processDevice(device: WifiP2pDevice?) {
            // i2 + i3 works out to 2*(i or 27) - (i xor 27); Kotlin's % keeps the sign, so
            // primaryState can be negative here, e.g. i=0 gives 54-27=27.
            val i = secondaryState
            val i2 = ((i xor 27) or (i and 27)) shl 1 // 0x1b
            val i3 = -(i.inv() and 27 or (i and 27.inv()))
            primaryState = ((i2 and i3) + (i2 or i3)) % 128
            handleDevice(device)
            // This equals secondaryState + 9, so the call throws whenever handleDevice leaves
            // secondaryState odd.
            val exitState = (secondaryState xor 9) + ((secondaryState and 9) shl 1)
            primaryState = exitState % 128
            if (exitState % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun handleDevice(device: WifiP2pDevice?) {
            // (a and b) + (a or b) equals a + b, so this is secondaryState + 49.
            primaryState = ((secondaryState and 49) + (secondaryState or 49)) % 128

            if (device != null) {
                // Equals primaryState + 95; the name reaches RemoteNetworks before the parity
                // check below can throw.
                secondaryState = ((primaryState xor 96) + ((primaryState and 96) shl 1) - 1) % 128
                val deviceName = device.deviceName
                val callState = (secondaryState xor 93) + ((secondaryState and 93) shl 1)
                primaryState = callState % 128
                RemoteNetworks.setDeviceName(deviceName)
                if (callState % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // A null device skips the name update and goes straight to this exit check.
            val exitState = secondaryState + 119
            primaryState = exitState % 128
            if (exitState % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    override fun onSuccess() {
        // Equals primaryState + 73; from the initial values this gives 74, then branchState 157
        // (odd, no throw), primaryState 29, then 83 and secondaryState 92.
        secondaryState = ((primaryState and 73) + (primaryState or 73)) % 128

        if (PlatformSupport.isSupported()) {
            val source = P2pInfoCallback()

            val branchState = (secondaryState xor 83) + ((secondaryState and 83) shl 1)
            primaryState = branchState % 128

            // The info request is sent on both branches; only the even branch throws afterwards.
            if (branchState % 2 == 0) {
                P2pRequests.requestInfo(
                    manager, channel, source
                )
                throw NullPointerException()
            } else {
                P2pRequests.requestInfo(
                    manager, channel, source
                )
            }
            primaryState = ((10 + secondaryState) - 1) % 128
        }
        RemoteNetworks.afterDiscoverPeers(manager, channel)

        secondaryState = ((primaryState xor 9) + ((primaryState and 9) shl 1)) % 128
    }

    override fun onFailure(reason: Int) {
        primaryState = ((secondaryState and 77) + (secondaryState or 77)) % 128

        // 0, 1 and 2 match WifiP2pManager's ERROR, P2P_UNSUPPORTED and BUSY; any other code is
        // kept as the Int itself inside the log text.
        val errorReason = when {
            reason != 0 -> {
                secondaryState = ((21 + primaryState) % 128)
                when {
                    reason == 1 -> {
                        primaryState = ((secondaryState xor 5) + ((secondaryState and 5) shl 1)) % 128
                        "psp_unsupported"
                    }

                    reason == 2 -> {
                        primaryState = ((secondaryState xor 1) + ((secondaryState and 1) shl 1)) % 128
                        "busy"
                    }

                    else -> {
                        // Equals primaryState + 25, so this branch throws whenever primaryState is
                        // even.
                        val checkState = (primaryState and 25) + (primaryState or 25)
                        secondaryState = checkState % 128

                        if (checkState % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        primaryState = (secondaryState + 113) % 128
                        reason
                    }
                }
            }

            else -> {
                secondaryState = (((89 + primaryState) - 1 - 1) % 128)
                "error"
            }
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The log is written before the parity check, so a throw here skips afterDiscoverPeers.
        val logState = (primaryState or 97) + (primaryState and 97)
        secondaryState = logState % 128
        crashlytics.log("registerWifiReceiver, discoverPeers onFailure reasonCode $errorReason")

        if (logState % 2 != 0) {
            throw NullPointerException()
        }
        RemoteNetworks.afterDiscoverPeers(manager, channel)
        secondaryState = (primaryState + 8 - 1) % 128
    }
}
