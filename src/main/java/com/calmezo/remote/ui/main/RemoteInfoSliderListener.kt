/*
 * Adapts the info slider click into a no-argument callback that forwards each invocation to the
 * view model's onInfoSliderClicked.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import kotlin.jvm.internal.Lambda

internal class RemoteInfoSliderListener(private val model: RemoteControlFragmentViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        model.onInfoSliderClicked()
    }
}
