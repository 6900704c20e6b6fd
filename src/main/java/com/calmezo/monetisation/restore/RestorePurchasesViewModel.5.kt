package com.calmezo.monetisation.restore

import o.Analytics
import o.AnalyticsTracker
import o.RestorePurchasesViewAction
import o.RestorePurchasesViewState
import o.clearFrameRateSingleCmd
import o.getPlaylistMetadata
import o.getRemoteLibraryVersionBytes
import o.getTrackSelectionParameters
import o.hasFpEvent
import o.setDeviceInfo

class RestorePurchasesViewModel(
    private val ramen: AnalyticsTracker,
    private val _viewAction: getRemoteLibraryVersionBytes<RestorePurchasesViewAction>,
    val viewState: clearFrameRateSingleCmd<RestorePurchasesViewState>
) : getPlaylistMetadata() {

    /**
     * MVI:
     * Intent handler for the "continue to app" action.
     */
    fun onContinueToAppClicked(): hasFpEvent = setDeviceInfo.ServiceStartNotAllowedException(getTrackSelectionParameters.TargetApi(this)) {
        // log which state the user continued from, then ask the view to leave the restore screen
        val state = viewState.value()
        // Only Restored and NothingRestored log an event; any other state continues without
        // analytics.
        if (state == RestorePurchasesViewState.Restored) {
            // This branch calls trackAll while NothingRestored uses track, so keep the two calls
            // distinct when editing.
            ramen.trackAll(Analytics.Event.ContinueAfterRestore)
        } else if (state == RestorePurchasesViewState.NothingRestored) {
            ramen.track(Analytics.Event.ContinueWithoutRestore)
        }
        // Emitted for every state, after any tracking has run.
        _viewAction.TargetApi(RestorePurchasesViewAction.ContinueToApp)
    }

    companion object
}
