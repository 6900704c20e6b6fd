/*
 * Handles the result of a Wi-Fi Direct request on behalf of a SatelliteCameraListViewModel. On
 * success it reads the view model's remote Wi-Fi Direct service helper and, if one is set, passes
 * it with a new RemoteHelperCallback bound to the same view model to
 * WorkManagerInitializer.createSpecializedTypeReference. On failure it only writes a log line.
 */
package com.calmezo.remote.viewmodel

import android.net.wifi.p2p.WifiP2pManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.Function
import o.WorkManagerInitializer

class ReadListener internal constructor(
    private val model: SatelliteCameraListViewModel
) : WifiP2pManager.ActionListener {

    override fun onSuccess() {
        val helper = model.remoteWifiDirectServiceHelper

        // If no helper is set, success does nothing.
        if (helper != null) {
            val callback = RemoteHelperCallback(model) as WorkManagerInitializer.createSpecializedTypeReference
            // Hands the callback to the remote Wi-Fi Direct service helper
            WorkManagerInitializer.createSpecializedTypeReference(
                arrayOf<Any?>(helper, callback),
                1803929282,
                -1803929277,
                System.identityHashCode(helper)
            )
        }
    }

    override fun onFailure(reason: Int) {
        // Turns the failure code into readable text
        val reasonText = Function.TypeReference(arrayOf<Any?>(reason), -2062672468, 2062672487, reason) as String

        // Only a Crashlytics breadcrumb is written, and the view model's state is left unchanged.
        FirebaseCrashlytics.getInstance().log("onFailure startServiceDiscovery $reasonText")
    }
}
