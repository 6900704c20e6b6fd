/*
 * Builds event observers that close the remote QAM in response to recording events. The class is
 * itself a function returning such an observer, and every observer sends each Record.Event to the
 * shared static handler. That handler calls closeQam on the model only when either QamCloseFlags
 * flag is set and the event reports itself active.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.remote.features.Record
import common.EventObserver
import common.QamCloseFlags

class QamDispatcherProvider(
    private val model: RemoteQamViewModel
) : () -> EventObserver<Record.Event> {

    /**
     * Each call builds a new observer, and every observer is bound to the same model.
     */
    override fun invoke(): EventObserver<Record.Event> {
        return createDispatcher()
    }

    fun createDispatcher(): EventObserver<Record.Event> {
        return EventObserver { event -> onRecordEvent(model, event) }
    }

    companion object {
        @JvmStatic
        fun onRecordEvent(model: RemoteQamViewModel, e: Record.Event) {
            handleServiceStartNotAllowed(model, e)
        }

        // The QAM is only closed for an active event while at least one of the flags is set.
        private fun handleServiceStartNotAllowed(model: RemoteQamViewModel, e: Record.Event) {
            if (QamCloseFlags.isPrimaryFlagSet() || QamCloseFlags.isSecondaryFlagSet()) {
                if (e.isActive()) {
                    model.closeQam()
                }
            }
        }
    }
}
