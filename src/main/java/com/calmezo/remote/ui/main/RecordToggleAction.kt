package com.calmezo.remote.ui.main

/** Forwards a record button click to the fragment. */
internal class RecordToggleAction(
    private val fragment: RemoteControlFragment,
) : () -> Unit {
    override fun invoke() {
        // Reads both view models from the fragment on each click, not at construction.
        val qamViewModel = fragment.qamViewModel
        val viewModel = fragment.viewModel
        fragment.onRecordButtonClicked(false, qamViewModel, viewModel)
    }
}
