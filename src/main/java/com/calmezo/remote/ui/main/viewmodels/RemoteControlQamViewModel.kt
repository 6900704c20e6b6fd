/*
 * Tracks a remote-state flow and, while it reports true, keeps two coroutines collecting the
 * feature's status and message flows, cancelling them when it reports false. The shared job array
 * links subscribe and unsubscribe, and all work runs in viewModelScope, so it ends when the view
 * model is cleared.
 */
package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.viewModelScope
import com.calmezo.features.RemoteFeature
import com.calmezo.layout.qam.model.RemoteControlQamModel
import common.RemoteStateProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class RemoteControlQamViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher
) : RemoteControlQamModel() {

    /**
     * Slot 0 holds the status collector and slot 1 the message collector; empty slots stay null
     * and are skipped on cancel.
     */
    private val subscribedJobs = arrayOfNulls<Job>(2)

    init {
        viewModelScope.launch {
            RemoteStateProvider.stateFlow().collectLatest { enabled ->
                if (enabled) subscribe() else unsubscribe()
            }
        }
    }

    private fun subscribe() {
        subscribedJobs[0] = viewModelScope.launch {
            RemoteFeature.statusFlow().collectLatest { }
        }
        subscribedJobs[1] = viewModelScope.launch {
            RemoteFeature.messageFlow().collectLatest { }
        }
    }

    private fun unsubscribe() {
        subscribedJobs.forEach { job ->
            job?.cancel()
        }
    }

    override fun onRemoteControlViewModeChanged(index: Int) {
        // Runs on the injected dispatcher rather than the scope's default one.
        viewModelScope.launch(defaultDispatcher) {
        }
    }

    override fun onDisconnectDialogResult(isConfirmClicked: Boolean) {
        super.onDisconnectDialogResult(isConfirmClicked)

        viewModelScope.launch(defaultDispatcher) {

        }
    }

    /**
     * Builds a block for launch: true calls RemoteFeature.refresh(), false does nothing.
     */
    private fun launchFeature(enabled: Boolean): suspend CoroutineScope.() -> Unit = {
        when (enabled) {
            true -> {
                RemoteFeature.refresh()
            }
            false -> {
            }
        }
    }
}
