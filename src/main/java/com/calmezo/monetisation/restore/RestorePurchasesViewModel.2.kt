package com.calmezo.monetisation.restore

import o.ConstantsHolder
import o.Loader
import o.getPlaylistMetadata
import o.getTrackSelectionParameters
import o.hasFpEvent
import o.setDeviceInfo

class RestorePurchasesViewModel : getPlaylistMetadata() {

    fun onCloseClicked(): hasFpEvent =
        setDeviceInfo.ServiceStartNotAllowedException(getTrackSelectionParameters.TargetApi(this)) {
            // Runs before ConstantsHolder.Close is posted to _viewAction, keeping this call ahead
            // of the close.
            ramen.TargetApi(Loader.ReleaseTask.QueueItem)
            _viewAction.TargetApi(ConstantsHolder.Close)
        }
}
