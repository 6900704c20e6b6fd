/*
 * Handles the outcome of a Wi-Fi Direct connection attempt for one RemoteCameraService. On success
 * it takes that service's NsdServiceInfo, logs its name and stores the name as the view model's
 * auto-connect target. On failure it logs the error code and posts null to
 * autoConnectToRemoteServiceLD.
 */
package com.calmezo.remote.viewmodel

import android.net.nsd.NsdServiceInfo
import android.net.wifi.p2p.WifiP2pManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.getPermissionsState
import o.RemoteCameraService

class ServiceConnectListener internal constructor(
    private val model: SatelliteCameraListViewModel,
    private val listener: RemoteCameraService
) : WifiP2pManager.ActionListener {

    override fun onSuccess() {
        // Reads the service info carried by the listener
        val serviceInfo = RemoteCameraService.containsTypeVariable(
            arrayOf<Any?>(listener),
            -820422409,
            820422409,
            System.identityHashCode(listener)
        ) as NsdServiceInfo
        val serviceName = serviceInfo.serviceName
        getPermissionsState.logService(serviceName, "")
        model.autoConnectToRemoteServiceName = serviceName
    }

    override fun onFailure(errorCode: Int) {

        FirebaseCrashlytics.getInstance().log("onFailure connecting to wifi p2p service reason "  + errorCode)
        // LiveData.postValue can be called from a background thread, and it delivers the null to
        // observers on the main thread.
        model.autoConnectToRemoteServiceLD.postValue(null)
    }
}
