/*
 * Collects QamMode values and sets the model's QAM visibility for each one, hiding it only for
 * NONE.
 */
package com.calmezo.viewmodel

import core.QamMode
import kotlinx.coroutines.flow.FlowCollector

internal class QamVisibilityCollector<T>(
    private val model: GimbalViewModel
) : FlowCollector<QamMode> {

    override suspend fun emit(value: QamMode) {
        model.setQamVisible(value != QamMode.NONE)
    }
}
