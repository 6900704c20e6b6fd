/*
 * Exposes the mode-button handler as a no-argument function; each invoke reads the fragment's
 * qamViewModel at call time, not at construction, and forwards the click.
 */
package com.calmezo.remote.ui.main

import kotlin.jvm.internal.Lambda

internal class ModeButtonClickAction(
    private val fragment: RemoteControlFragment
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        modeButtonClicked()
        return Unit
    }

    fun modeButtonClicked() {
        val model = fragment.qamViewModel
        model.onModeButtonClicked()
    }
}
