/*
 * Wraps the main screen click as a no-argument callback that hands the fragment's QAM and main
 * view models to onMainScreenClicked.
 */
package com.calmezo.remote.ui.main

import kotlin.jvm.internal.Lambda

internal class RemoteMainScreenClickListener(private val fragment: RemoteControlFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.onMainScreenClicked(fragment.qamViewModel, fragment.viewModel)
    }
}
