/*
 * Builds the session-state observer that SessionManager registers in start and removes in stop.
 */
package o

import androidx.lifecycle.Observer

// Supplies the observer that notifies the listener once the session is ready.
internal class SessionStateUpdater(private val manager: SessionManager) : () -> Observer<SessionState> {
    private fun onSessionState(sessionManager: SessionManager, state: SessionState) {
        // Other states are ignored, and each SESSION_READY delivery calls onSessionReady with no
        // deduplication.
        if (state == SessionState.SESSION_READY) {
            sessionManager.listener.onSessionReady()
        }
    }

    fun createObserver(): Observer<SessionState> {
        return Observer<SessionState> { state -> onSessionState(manager, state) }
    }

    override fun invoke(): Observer<SessionState> {
        return createObserver()
    }
}
