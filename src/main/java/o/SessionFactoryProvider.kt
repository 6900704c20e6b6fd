package o

import androidx.lifecycle.Observer

// Supplies the observer that stores flag changes and notifies the listener about them.
internal class SessionFactoryProvider(private val manager: SessionManager) : () -> Observer<Boolean> {
    private fun updateFlag(sessionManager: SessionManager, z: Boolean) {
        // Repeated values are ignored, and because isFlagged starts false, an initial false never
        // notifies the listener.
        if (sessionManager.isFlagged != z) {
            sessionManager.isFlagged = z
            sessionManager.listener.onFlagChanged()
        }
    }

    fun createObserver(): Observer<Boolean> {
        return Observer<Boolean> { z -> updateFlag(manager, z) }
    }

    override fun invoke(): Observer<Boolean> {
        return createObserver()
    }
}
