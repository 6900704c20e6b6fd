package com.calmezo.remote.viewmodel

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Comparator
import o.WorkManagerInitializer
import o.getPermissionsState
import o.getVideoFrameMetadataListener

class SatelliteCameraListViewModel {
    private fun startServiceDiscovery() {
    }

    class SatelliteCameraListComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Both arguments must be getVideoFrameMetadataListener instances, or the cast throws
            // ClassCastException.
            val device1 = o1 as getVideoFrameMetadataListener
            val device2 = o2 as getVideoFrameMetadataListener
            // Sort key of each device, read through the listener's dispatcher
            val address1 = getVideoFrameMetadataListener.containsTypeVariable(
                arrayOf<Any?>(device1), 1105188403, -1105188400, System.identityHashCode(device1)
            ) as Long?
            val address2 = getVideoFrameMetadataListener.containsTypeVariable(
                arrayOf<Any?>(device2), 1105188403, -1105188400, System.identityHashCode(device2)
            ) as Long?

            if (address1 == address2)
                // Checked first so two null keys compare equal instead of reaching the null
                // branches below. Kotlin == on Long? compares values, not boxed identity.
                return 0

            // A device with no key sorts before any device that has one.
            if (address1 == null)
                return -1

            if (address2 == null)
                return 1

            return address1.compareTo(address2)
        }
    }

    inner class TypeReferenceIA : WorkManagerInitializer.getComponentType {

        override fun getArrayClass() {
            startServiceDiscovery()
        }

        override fun api_(device: WifiP2pDevice) {
            getPermissionsState.getArrayClass(device, "")
            startServiceDiscovery()
        }
    }

    class TypeReferenceSpecializedTypeReference : WifiP2pManager.ActionListener {

        override fun onSuccess() {
        }

        override fun onFailure(reasonCode: Int) {
            val code = when (reasonCode) {
                WifiP2pManager.P2P_UNSUPPORTED -> {
                    "psp_unsupported"
                }
                WifiP2pManager.ERROR -> {
                    "error"
                }
                WifiP2pManager.BUSY -> {
                    "busy"
                }
                else -> {
                    // Codes other than the three known constants are logged as the raw number, so
                    // code is either a String or an Int.
                    reasonCode
                }
            }
            FirebaseCrashlytics.getInstance().log("stopPeerDiscovery onFailure reasonCode $code")
        }
    }
}
