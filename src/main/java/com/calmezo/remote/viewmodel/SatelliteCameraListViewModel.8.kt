package com.calmezo.remote.viewmodel

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import com.calmezo.remote.RemoteData
import common.RemoteConnections
import common.RemoteDialog
import common.RemoteService
import common.RemoteSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * ### SatelliteCameraListViewModel class ###
 * Lists the discovered Satellite camera services and manages their connections.
 */
class SatelliteCameraListViewModel(
    private val defaultDispatcher: CoroutineDispatcher
) : SatelliteCameraListModel()
{
    private var autoConnectToRemoteServiceName: String = ""
    private var services: List<RemoteService> = emptyList()
    private var selectedServices: MutableList<RemoteService> = mutableListOf()

    override fun onCloseClicked()
    {
        viewModelScope.launch(defaultDispatcher)
        {
            // The session is closed before release(), and both run off the main thread on
            // defaultDispatcher.
            RemoteSession.close()
            release()
        }
    }

    override fun onDialogResult(dialog: RemoteDialog, confirmClicked: Boolean, extra: Any?)
    {
        when(dialog)
        {
            is RemoteDialog.ResetServices ->
            {
                resetUpdateServices()
                // The auto-connect name is cleared whether or not confirm was clicked.
                autoConnectToRemoteServiceName = ""
            }

            is RemoteDialog.Information -> {}
            is RemoteDialog.Warning -> {}
            is RemoteDialog.DisconnectService ->
            {
                // On cancel, nothing about the service changes.
                if (confirmClicked)
                {
                    // the service whose name was passed along with the dialog
                    val service = services.find { it.serviceInfo.serviceName == extra as String }!!

                    service.connectionState = RemoteConnections.ConnectionState.DISCONNECTED
                    RemoteData.onServiceDisconnected(service.name)

                    // if it was the active service, make the first connected service active
                    if (RemoteConnections.activeService == service)
                        // When no service is left CONNECTED, the active service is left as it is.
                        // The search runs after this service was marked DISCONNECTED above, so it
                        // does not pick this service again.
                        RemoteConnections.services.find {

                            it.connectionState == RemoteConnections.ConnectionState.CONNECTED

                        }?.let { RemoteData.setActiveService(it.name) }

                    // remove the service from the selected services
                    if (selectedServices.contains(service))
                        selectedServices.remove(service)
                }
            }
        }
        // The base handler runs for every dialog type, including those handled above, and always
        // after the local handling.
        super.onDialogResult(dialog, confirmClicked, extra)
    }

}
