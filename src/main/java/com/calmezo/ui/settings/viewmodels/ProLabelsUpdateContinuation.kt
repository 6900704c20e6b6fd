/*
 * Passes each emitted Boolean, with pro features read fresh per emission, to the model's
 * label-visibility refresh.
 */
package com.calmezo.ui.settings.viewmodels

internal class ProLabelsUpdateContinuation(
    private val model: HardwarePanelViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(emittedValue: Boolean) {
        model.refreshProLabelsVisibility(model.ramen.proFeatures(), emittedValue)
    }
}
