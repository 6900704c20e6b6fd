/*
 * Turns each remote connection state from a flow into actions on the controller and the feature.
 * CONNECTED prepares the views, notifies the activity, starts the feature on the controller's
 * lifecycle scope and observes remote commands on the view model scope. CLOSED cancels both jobs
 * and resets the shared EGL context and stream mode. FROZEN reports a status, and AVAILABLE
 * rebuilds the remote views.
 */
package o

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RemoteStateHandler<T>(
    private val parameters: RemoteController,
    private val feature: RemoteFeature
) : FlowCollector<RemoteFeature.ConnectionState> {

    private var commandJob: Job? = null

    override suspend fun emit(value: RemoteFeature.ConnectionState) {
        when (value) {
            RemoteFeature.ConnectionState.CONNECTED -> handleConnection()
            RemoteFeature.ConnectionState.CLOSED -> {
                // Both references are nulled after cancelling, so a repeated CLOSED finds nothing
                // left to cancel.
                parameters.remoteJob?.cancel(null)
                parameters.remoteJob = null
                commandJob?.cancel(null)
                commandJob = null
                RemoteFeature.setSharedEglContext(null)
                RemoteFeature.setStreamMode(0)
            }
            RemoteFeature.ConnectionState.FROZEN -> RemoteFeature.updateStatus(RemoteFeature.Status.REMOTE_FROZEN)
            RemoteFeature.ConnectionState.AVAILABLE -> {
                parameters.prepareRemoteViews()
                parameters.updateRemoteViews()
            }
        }
    }

    private fun handleConnection() {
        parameters.prepareRemoteViews()
        // An inactive feature clears the session listener and reports a new connection; an active
        // one refreshes the views and reports a resume.
        if (!RemoteFeature.isActive()) {
            RemoteSession.getInstance().setListener(null)
            parameters.calmezoActivity.onRemoteConnected()
        } else {
            parameters.updateRemoteViews()
            parameters.calmezoActivity.onRemoteResumed()
        }
        // The controller's job runs on its default dispatcher and is kept so CLOSED can cancel it.
        parameters.remoteJob = parameters.lifecycleScope.launch(parameters.getDefaultDispatcher()) {
            feature.startFeature()
        }
        // This job is kept in commandJob so CLOSED can cancel it; otherwise it ends when the
        // view model's scope is cleared.
        commandJob = parameters.viewModel.viewModelScope.launch {
            feature.observeRemoteCommands()
        }
    }

}
