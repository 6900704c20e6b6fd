package com.calmezo.layout.qam.model

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Data of the remote control QAM: the view mode of the remote screen, and the confirmation shown
 * before disconnecting from the other phone.
 */
open class RemoteControlQamModel : ViewModel() {

    @set:JvmName("assignRemoteControlViewModeIndex")
    var remoteControlViewModeIndex by mutableStateOf(0)
    private var disconnectDialogShown by mutableStateOf(false)

    fun isDisconnectDialogShown(): Boolean = disconnectDialogShown

    open fun onRemoteControlViewModeChanged(index: Int) {
        remoteControlViewModeIndex = index
    }

    fun setRemoteControlViewModeIndex(index: Int) {
        remoteControlViewModeIndex = index
    }

    open fun onDisconnectClicked() {
        disconnectDialogShown = true
    }

    /** The dialog closes whichever button was pressed. */
    open fun onDisconnectDialogResult(isConfirmClicked: Boolean) {
        disconnectDialogShown = false
    }
}
