package com.calmezo.ui.settings.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each collected labs flag on to the view model.
 */
internal class LabsEnabledCollector<T>(private val model: InformationPanelViewModel) :
    FlowCollector<Boolean> {

    /**
     * Each emission overwrites the flag, so the model holds only the latest value.
     */
    override suspend fun emit(value: Boolean) {
        model.isLabsEnabled = value
    }
}
