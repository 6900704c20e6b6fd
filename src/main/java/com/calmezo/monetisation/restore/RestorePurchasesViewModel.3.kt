package com.calmezo.monetisation.restore

import o.RamenEvent
import o.RestorePurchasesViewAction
import o.RestorePurchasesViewState
import o.getPlaylistMetadata
import o.getTrackSelectionParameters
import o.hasFpEvent
import o.setDeviceInfo

/** Restore Purchases ViewModel */
class RestorePurchasesViewModel : getPlaylistMetadata() {

    /** Button clicked to sign-in with Google */
    fun onGoogleSignInClicked(): hasFpEvent =
        setDeviceInfo.ServiceStartNotAllowedException(getTrackSelectionParameters.TargetApi(this)) {
            // Record the click, show the busy state, then ask the view to start the sign-in
            ramen.post(RamenEvent.Token)
            // Loading is posted before the sign-in action, so the view already shows the busy
            // state when it starts the sign-in.
            _viewState.TargetApi(RestorePurchasesViewState.Loading(true))
            _viewAction.TargetApi(RestorePurchasesViewAction.StartGoogleSignIn)
        }
}
