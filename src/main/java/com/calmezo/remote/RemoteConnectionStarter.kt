/*
 * Gathers host, network, lite-mode, key and device details from the activity and shared providers,
 * then opens a remote session in a single call. The suspend start must run in a coroutine; the
 * session borrows the view model's scope, dispatcher and video manager.
 */
package com.calmezo.remote

import adjust.DebugLog
import adjust.DeviceInfoJson
import adjust.NetworkNames
import adjust.RemoteKeys
import androidx.lifecycle.viewModelScope
import com.calmezo.activity.CalmezoActivity
import com.calmezo.features.RemoteFeature
import com.calmezo.features.RemoteNetworks

internal class RemoteConnectionStarter(
    private val activity: CalmezoActivity,
    private val model: RemoteViewModel
) {
    /** Collects host and network details, then hands them to [RemoteFeature] together with a 1280x720 size. */
    suspend fun start() {
        val hostInfo = RemoteNetworks.hostInfo(activity)
        val network = RemoteNetworks.currentNetwork()
        // A missing lite-mode value counts as false, but a non-null value that is not a Boolean
        // makes the cast throw.
        val isLite = (RemoteNetworks.liteMode().currentValue() as Boolean?) ?: false
        val keys = RemoteKeys.provider().keys()
        val trackSelector = activity.trackSelector()
        val json = DeviceInfoJson.build(activity, trackSelector).toString(2)
        // The device JSON is logged as it is passed, and session events come back through
        // model.onRemoteEvent.
        RemoteFeature.startSession(activity, RemoteFeature.sessionName(), network, NetworkNames.describe(network, isLite),
            hostInfo.value(), hostInfo.address(), RemoteNetworks.networkLabel(),
            1280, 720, json.also { DebugLog.log(it) }, RemoteFeature.isRemoteEnabled(), model.viewModelScope,
            model.defaultDispatcher, model.videoManager, keys, RemoteConnection.Listener(model::onRemoteEvent))
    }
}
