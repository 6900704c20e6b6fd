package com.calmezo.remote.ui.settings.viewmodels

import o.connectToServices
import o.isRound

// Passes each received flag on to the wrapped holder.
internal class AudioPanelBooleanSetter(private val round: isRound<Boolean>) : connectToServices(1), Function1<Any?, Any?> {
    fun update(value: Boolean) {
        round.ServiceStartNotAllowedException(value)
    }

    override fun invoke(obj: Any?): Any? {
        // A null or non-Boolean argument makes this cast throw before the holder is updated.
        update(obj as Boolean)
        return Unit
    }
}
