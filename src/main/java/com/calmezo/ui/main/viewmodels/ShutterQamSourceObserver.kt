/*
 * Resets the model's subscription for each reported QAM type.
 */
package com.calmezo.ui.main.viewmodels

import common.QamType

internal class ShutterQamSourceObserver(
    private val model: ShutterQamViewModel,
    private val found: QamType
) {
    fun observe() {
        // Unsubscribing first means any type other than SHUTTER leaves the model unsubscribed.
        model.unsubscribe()
        if (found == QamType.SHUTTER) {
            model.subscribe()
        }
    }
}
