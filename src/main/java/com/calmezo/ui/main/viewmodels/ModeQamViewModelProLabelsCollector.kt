/*
 * On each Boolean emission, reads the pro feature labels and refreshes their visibility using that
 * flag.
 */
package com.calmezo.ui.main.viewmodels

internal class ModeQamViewModelProLabelsCollector(
    private val model: ModeQamViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(flag: Boolean) {
        val proLabels: List<String> = model.ramen.proFeatures()
        model.refreshProLabelsVisibility(proLabels, flag)
    }
}
