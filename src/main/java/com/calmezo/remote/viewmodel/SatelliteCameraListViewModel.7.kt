package com.calmezo.remote.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.calmezo.activity.RemoteActivity
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import com.calmezo.remote.RemoteData
import common.RemoteDialog
import common.RemoteServices
import common.RemoteSession
import common.RemoteWifiDirectServiceHelper
import common.SatelliteCamera
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SatelliteCameraListViewModel: SatelliteCameraListModel() {
    var remoteWifiDirectServiceHelper: RemoteWifiDirectServiceHelper? = null
        private set

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    public override fun onSatelliteCameraClicked(context: Context, satelliteCamera: SatelliteCamera) {
        viewModelScope.launch(defaultDispatcher) {
            // Clicks on a camera with no matching service id are ignored.
            val service = services.firstOrNull { it.id == satelliteCamera.id } ?: return@launch
            when (service.status) {
                RemoteServices.Status.DETECTED -> {
                    if (isNeededUpdateApp(service)) {
                        return@launch
                    }
                    if (service.componentType == RemoteServices.ComponentType.P2P_SD) {
                        // Without a helper the click is ignored and no dialog is shown.
                        val helper = remoteWifiDirectServiceHelper ?: return@launch
                        dialog = RemoteDialog.ConnectingToPrireVexWiFiDialog()

                        pairWiFiDirectAndConnect(service)
                        // Give the Wi-Fi Direct pairing time before checking the remote.
                        delay(helper.delaySeconds * 1000L)

                        // Still unconnected after the wait: post a null auto-connect event and
                        // replace the connecting dialog with the failure one.
                        if (!RemoteData.isConnected()) {
                            autoConnectToRemoteServiceLD.postSingleEvent(null)
                            dialog = RemoteDialog.ConnectionFailedDialog()
                        }
                    } else {
                        // Other services: stop discovery and end the session before releasing this
                        // model and opening the remote screen for the service id.
                        RemoteServices.stop()
                        stopDiscoverServices()
                        RemoteSession.end()
                        release()
                        RemoteActivity.start(context, service.id)
                    }
                }
                RemoteServices.Status.CONNECTED -> {
                    dialog = RemoteDialog.RequestAutomaticUpdateDialog(service.serviceInfo.serviceName)
                }
                RemoteServices.Status.DISCONNECTED -> {
                    // A disconnected camera is dropped from the list when clicked.
                    list.remove(satelliteCamera)
                }
                else -> {
                }
            }
        }
    }
}
