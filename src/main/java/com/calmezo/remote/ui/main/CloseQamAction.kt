package com.calmezo.remote.ui.main

/** Closes the QAM and reports an imaging panel button click without a panel to the activity. */
internal class CloseQamAction(
    private val fragment: RemoteControlFragment,
) : () -> Unit {
    override fun invoke() {
        // Closes the QAM before notifying the activity, so the activity sees it closed.
        fragment.qamViewModel.closeQam()
        fragment.remoteActivity.onImagingPanelButtonClicked(null)
    }
}
