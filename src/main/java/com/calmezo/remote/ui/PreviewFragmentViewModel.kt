/*
 * Backs the remote preview screen by forwarding orientation, audio toggles, connect and disconnect
 * requests to the shared RemoteData, RemoteListener and RemoteConnectionManager objects. Leaving
 * for the remote list is signalled by emitting true on a shared flow, which both closePreview and
 * cancelConnectionClicked do as their last step. isPortrait is rewritten on every resolution
 * change, and previewFragmentDestroyed is only stored here for callers to set and read.
 */
package com.calmezo.remote.ui

import android.content.Context
import com.calmezo.features.RemoteFeature
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.remote.RemoteData
import com.calmezo.remote.features.Record
import androidx.lifecycle.ViewModel
import common.RemoteConnectionManager
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PreviewFragmentViewModel @Inject constructor() : ViewModel() {

    /**
     * With no replay, an emission made while nobody is collecting is lost, so the fragment must
     * already be collecting to navigate.
     */
    private val _goToRemoteListFragmentFlow = MutableSharedFlow<Boolean>()
    val goToRemoteListFragmentFlow: SharedFlow<Boolean> = _goToRemoteListFragmentFlow

    var isPortrait = false
    var previewFragmentDestroyed = false

    fun getConnectingServiceName(): String {
        // Yields an empty name when no listener instance exists.
        return RemoteListener.instance()?.serviceName() ?: ""
    }

    fun resolutionChanged(width: Int, height: Int) {
        // A 720x1280 frame gives portrait; equal sides count as landscape.
        isPortrait = height > width
        RemoteData.setPortrait(isPortrait)
    }

    fun muteAudioFromFP(enabled: Boolean) {
        if (RemoteData.isRecording()) {
            // Ignored unless recording; muted follows enabled.
            RemoteData.worker()?.muted = enabled
        }
    }

    fun sendAudioToFP(enabled: Boolean) {
        if (RemoteData.isRecording()) {
            // A missing record type counts as audio not yet enabled.
            RemoteData.setAudioEnabled(
                enabled && Record.currentRecordType.value?.isAudioEnabled != true
            )
        }
    }

    fun disconnectPreview(reason: String) {
        RemoteData.connectedService()?.let { RemoteConnectionManager.disconnect(it, reason) }
    }

    fun connectRemote(context: Context) {
        RemoteListener.instance()?.let {
            RemoteConnectionManager.connect(context, it)
        }
    }

    fun closePreview(reason: String) {
        // Tied to the ViewModel, so clearing it cancels this work; navigation is emitted only
        // after disconnectPreview returns.
        viewModelScope.launch {
            disconnectPreview(reason)
            _goToRemoteListFragmentFlow.emit(true)
        }
    }

    fun cancelConnectionClicked(reason: String) {
        // This scope is not tied to the ViewModel, so cleanup and the emit still run after the
        // screen is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            // Cancel pending connections; with none pending, stop the preview workers instead.
            if (RemoteData.pendingConnections().isNotEmpty()) {
                for ((_, connection) in RemoteData.pendingConnections()) {
                    connection.cancel(reason)
                }
            } else {
                for ((_, worker) in RemoteData.previewMap()) {
                    worker.stop()
                }
            }
            RemoteFeature.setState(RemoteFeature.State.CLOSED)
            CalmezoAnalytics.logCancelConnectionClicked()
            _goToRemoteListFragmentFlow.emit(true)
        }
    }

    /**
     * Also true when the id has no entry and there is no current worker, since both sides are then
     * null.
     */
    fun hasPreviewThisId(id: String): Boolean = RemoteData.previewMap()[id] == RemoteData.worker()
}
