package com.calmezo.ui.main.viewmodels

import com.calmezo.layout.qam.model.ZoomQamModel
import core.DefaultQamSource
import core.QamSources
import core.QamState
import o.RemoteRequestFlow
import core.RequestFlow

class ZoomQamViewModel : ZoomQamModel() {

    // The alternate source's flow is used while it is available, the default source's otherwise.
    private val currentQamFlow: RemoteRequestFlow<QamState>
        get() {
            // This getter has no backing field, so availability is rechecked on every read.
            val flow: RequestFlow<QamState> = if (QamSources.Alternate.isAvailable()) {
                QamSources.Alternate.qamFlow()
            } else {
                DefaultQamSource.qamFlow()
            }
            // Both sources must hand back a RemoteRequestFlow, or this cast throws
            // ClassCastException; the QamState argument goes unchecked.
            return flow as RemoteRequestFlow<QamState>
        }
}
