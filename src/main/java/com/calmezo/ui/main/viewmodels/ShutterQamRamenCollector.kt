/*
 * Passes the model's unlocked features and the enabled flag to refreshProLabelsVisibility in one
 * call.
 */
package com.calmezo.ui.main.viewmodels

internal class ShutterQamRamenCollector(
    private val model: ShutterQamViewModel,
    private val enabled: Boolean
) {
    fun collect() {
        model.refreshProLabelsVisibility(model.ramen.unlockedFeatures(), enabled)
    }
}
