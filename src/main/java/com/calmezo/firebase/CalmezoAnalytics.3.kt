package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import o.ExoPlayerImplInternal
import o.ExoPlayerImplMediaSourceHolderSnapshot
import o.outputMetadata

/**
 * A single shared instance, so every caller logs through the same nullable analytics field.
 */
object CalmezoAnalytics : DefaultLifecycleObserver {

    private var currentLifeCycleState: ExoPlayerImplMediaSourceHolderSnapshot.getArrayClass? = null

    /**
     * While this is null, every log method below still builds its values but sends nothing, and no
     * error is raised.
     */
    private var firebaseAnalytics: outputMetadata? = null

    /**
     * onResume stores the same value, so the field holds whatever was read by whichever of the two
     * ran last.
     */
    override fun onPause(owner: ExoPlayerImplInternal) {
        val lifeCycleState = owner.getLifecycle().getArrayClass()
        currentLifeCycleState = lifeCycleState
    }

    override fun onResume(owner: ExoPlayerImplInternal) {
        val lifeCycleState = owner.getLifecycle().getArrayClass()
        currentLifeCycleState = lifeCycleState
    }

    /**
     * Booleans are sent as the strings "true" or "false". Property names are the enums' lower-case
     * names.
     */
    fun logUserProperties(
        isCkSupported: Boolean,
        syncAccountLinked: Boolean,
        syncAccountId: String,
        appInstaller: String,
        isASubscriber: Boolean
    ) {
        // Each call sets one user property (name, value) on the analytics instance.
        firebaseAnalytics?.let { analytics ->
            analytics.containsTypeVariable(
                UserProperty.IS_CK_SUPPORTED.getLowerCaseName(),
                isCkSupported.toString()
            )
            analytics.containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_LINKED.getLowerCaseName(),
                syncAccountLinked.toString()
            )
            analytics.containsTypeVariable(
                UserProperty.SYNC_ACCOUNT_ID.getLowerCaseName(),
                syncAccountId
            )
            analytics.containsTypeVariable(
                UserProperty.APP_INSTALLER.getLowerCaseName(),
                appInstaller
            )
            analytics.containsTypeVariable(
                UserProperty.IS_A_SUBSCRIBER.getLowerCaseName(),
                isASubscriber.toString()
            )
        }
    }

    /**
     * Capture rate goes as a float while playback rate goes as an int, so changing a put call
     * changes the parameter's type.
     */
    fun logCaptureRateChanged(captureRate: Float) {
        val bundle = Bundle().apply {
            putFloat(Param.CAPTURE_RATE.getLowerCaseName(), captureRate)
        }
        firebaseAnalytics?.let {
            it.logEvent(
                eventName = Event.CAPTURE_RATE_CHANGED.getLowerCaseName(),
                bundle = bundle
            )
        }
    }

    fun logPlaybackRateChanged(playbackRate: Int) {
        val bundle = Bundle().apply {
            putInt(Param.PLAYBACK_RATE.getLowerCaseName(), playbackRate)
        }
        firebaseAnalytics?.let {
            it.logEvent(
                eventName = Event.PLAYBACK_RATE_CHANGED.getLowerCaseName(),
                bundle = bundle
            )
        }
    }

    fun logResolutionChanged(resolution: String) {
        val bundle = Bundle().apply {
            putString(Param.RESOLUTION.getLowerCaseName(), resolution)
        }
        firebaseAnalytics?.let {
            it.logEvent(
                eventName = Event.RESOLUTION_CHANGED.getLowerCaseName(),
                bundle = bundle
            )
        }
    }
}
