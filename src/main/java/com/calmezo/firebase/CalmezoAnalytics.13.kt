package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import com.calmezo.features.RemoteFeature
import o.outputMetadata

object CalmezoAnalytics : DefaultLifecycleObserver {

    // Analytics instance the events are sent to; events are dropped while it is null.
    private var firebaseAnalytics: outputMetadata? = null

    /**
     * Logs a WebRTC capturer event.
     *
     * @param type The WebRTC capturer type.
     * @param message The capturer message.
     */
    fun logWebRtcCaptureEvent(type: String, message: String) {
        val bundle = Bundle()
        // Type and message are logged exactly as given; nothing here trims or checks them.
        bundle.putString(Param.CAPTURER_TYPE.lowerCaseName, type)
        bundle.putString(Param.CAPTURER_MESSAGE.lowerCaseName, message)
        firebaseAnalytics?.logEvent(Event.WEBRTC_CAPTURER_EVENT.lowerCaseName, bundle)
    }

    /**
     * Logs the event of user clicking the cancel connection button.
     */
    fun logCancelConnectionClicked() {
        // An empty Bundle is sent because this event carries no parameters.
        firebaseAnalytics?.logEvent(Event.CANCEL_REMOTE_CONNECTION.lowerCaseName, Bundle())
    }

    /**
     * Logs the event of Remote Connection role change for the device.
     *
     * @param remoteRole The Remote Connection role.
     */
    fun logRemoteRoleChanged(remoteRole: RemoteFeature.getArrayClass) {
        // The when has no else branch, so a new role value will not compile until it gets a label
        // here. The label text, not the enum name, is what gets logged.
        val role = when (remoteRole) {
            RemoteFeature.getArrayClass.NO_CONTROL -> "No Control (NC)"
            RemoteFeature.getArrayClass.REMOTE_CONTROL -> "Remote Control (RC)"
            RemoteFeature.getArrayClass.getComponentType -> "Satellite Camera (SC)"
        }
        val bundle = Bundle()
        bundle.putString(Param.REMOTE_ROLE.lowerCaseName, role)
        firebaseAnalytics?.logEvent(Event.REMOTE_ROLE_CHANGED.lowerCaseName, bundle)
    }
}
