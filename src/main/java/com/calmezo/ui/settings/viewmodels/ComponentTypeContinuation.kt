/*
 * Suspending callback that fetches model.ramen.proFeatures() and hands the list, with the testOnly
 * flag, to refreshProLabelsVisibility.
 */
package com.calmezo.ui.settings.viewmodels

internal class ProLabelsRefresher(
    private val model: DevicePanelViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(testOnly: Boolean) {
        val list = model.ramen.proFeatures()
        model.refreshProLabelsVisibility(list, testOnly)
    }
}
