package com.calmezo.remote.ui.main.viewmodels

import o.MediaCodecVideoRenderer
import o.checkDeviceLocationSettings
import o.setMinRemoteProtobufVersion

internal class RemoteControlFragmentViewModelRefresh<T>(
    private val value: RemoteControlFragmentViewModel,
) : setMinRemoteProtobufVersion<MediaCodecVideoRenderer.ForegroundServiceStartNotAllowedException> {

    /**
     * Event and settings are ignored. Every call refreshes the main panel preview group visibility
     * on value, then returns Unit.
     */
    override fun TargetApi(
        event: MediaCodecVideoRenderer.ForegroundServiceStartNotAllowedException,
        settings: checkDeviceLocationSettings<in Unit>,
    ): Any? {
        this.value.refreshMainPanelPreviewGroupVisibility()
        return Unit
    }
}
