/*
 * Reacts to each emitted event by unsubscribing the model, then resubscribing only when it is
 * MODE.
 */
package com.calmezo.ui.main.viewmodels

import common.QamType as ModeEvent

internal class ModeQamViewModelCollector(
    private val model: ModeQamViewModel
) : suspend (ModeEvent?) -> Unit {

    override suspend fun invoke(value: ModeEvent?) {
        model.unsubscribe()

        if (value == ModeEvent.MODE) model.subscribe()
    }
}
