package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import com.calmezo.viewmodel.GimbalViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.ChunkExtractor
import o.ChunkExtractorFactory
import o.ChunkExtractorTrackOutputProvider
import o.ServerSideAdInsertionMediaSourceMediaPeriodImpl
import o.ServerSideAdInsertionMediaSourceServerSideAdInsertionTimeline
import o.canReuseMediaPeriod
import o.createForAd
import o.discardUpstreamMediaChunksFromIndex
import o.getAdCountInGroup
import o.getAdsLoader
import o.getMediaPeriodPositionUsForAd
import o.getStreamPositionUs
import o.getStreamPositionUsWithNotYetStartedHandling
import o.outputMetadata

/**
 * Handles event-based analytics via Firebase Analytics
 */
object CalmezoAnalytics : DefaultLifecycleObserver {
    /**
     * Stays null until assigned. Events are then skipped through the safe call, while Crashlytics
     * logging still runs.
     */
    private var firebaseAnalytics: outputMetadata? = null
    /**
     * Logs the event that the gimbal's state changed.
     * @param stateData The new state data.
     */
    fun logGimbalStateChanged(stateData: GimbalViewModel.createSpecializedTypeReference) {
        // Stays empty when there is no gimbal object or its name is null. In that case the
        // connected event carries an empty gimbal_name.
        var gimbal = ""
        val type = GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), 1138621738, -1138621736, System.identityHashCode(stateData)) as createForAd
        // the gimbal type enum is mapped through the compiler's enum switch table
        val typeName = when (WhenMappings.`$EnumSwitchMapping$3`[type.ordinal]) {
            1 -> "OSMO"
            2 -> "ZHIYUN"
            3 -> "MOVI"
            else -> "UNDEFINED"
        }
        // Any status code not listed, including -1, is reported as "UNKNOWN".
        val status = when (GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), -435536997, 435536998, System.identityHashCode(stateData)) as Int) {
            -2 -> "ERROR"
            0 -> "UNINITIALIZED"
            1 -> "INITIALIZING"
            2 -> "INITIALIZED"
            3 -> "SEARCHING"
            4 -> "CONNECTING"
            5 -> "CONNECTED"
            6 -> "RELEASED"
            else -> "UNKNOWN"
        }
        val gimbalObject = GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), 1641282615, -1641282611, System.identityHashCode(stateData)) as getAdsLoader?
        if (gimbalObject != null) {
            val name = getAdsLoader.getComponentType(arrayOf<Any>(gimbalObject), -1350424809, 1350424812, System.identityHashCode(gimbalObject)) as String?
            if (name != null) {
                gimbal = name
            }
        }
        // Branches are tested in order and the first type that matches wins. A null gimbal object
        // falls through to "Unknown".
        val gimbalType = when (GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), 1641282615, -1641282611, System.identityHashCode(stateData)) as getAdsLoader?) {
            is getStreamPositionUs -> "DJI Osmo 6"
            is getMediaPeriodPositionUsForAd -> "DJI Osmo 5"
            is getAdCountInGroup -> "DJI Osmo 4"
            is canReuseMediaPeriod -> "DJI Osmo 3"
            is getStreamPositionUsWithNotYetStartedHandling -> "DJI Osmo 2"
            is ServerSideAdInsertionMediaSourceServerSideAdInsertionTimeline -> "DJI Osmo 1"
            is ServerSideAdInsertionMediaSourceMediaPeriodImpl -> "Freefly Movi"
            is ChunkExtractor -> "Zhiyun Smooth 5"
            is ChunkExtractorFactory -> "Zhiyun Smooth 4"
            is discardUpstreamMediaChunksFromIndex -> "Zhiyun Smooth Q4"
            is ChunkExtractorTrackOutputProvider -> "Zhiyun Smooth Q3"
            else -> "Unknown"
        }
        // Model and name are added to the log only when a gimbal object is present. Otherwise only
        // status and type are logged.
        if ((GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), 1641282615, -1641282611, System.identityHashCode(stateData)) as getAdsLoader?) != null) {
            FirebaseCrashlytics.getInstance().log("Gimbal State changed: " + status + ", type: " + typeName + ", model: " + gimbalType + ", name: " + gimbal)
        } else {
            FirebaseCrashlytics.getInstance().log("Gimbal State changed: " + status + ", type: " + typeName)
        }
        // Only the CONNECTED status (5) sends an analytics event. Every other status leaves just
        // the Crashlytics log line below.
        if ((GimbalViewModel.createSpecializedTypeReference.getComponentType(arrayOf<Any>(stateData), -435536997, 435536998, System.identityHashCode(stateData)) as Int) == 5) {
            val values = Bundle()
            // Both values are always set, so the event always has these keys even when they are
            // empty or "Unknown".
            values.putString("gimbal_name", gimbal)
            values.putString("gimbal_model", gimbalType)

            // log gimbal connected event
            firebaseAnalytics?.logEvent(Event.GIMBAL_CONNECTED.lowerCaseName, values)
        }
    }
}
