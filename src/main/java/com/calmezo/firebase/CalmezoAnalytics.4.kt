package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Analytics collection helper for the app.
 */
object CalmezoAnalytics : DefaultLifecycleObserver {

    /**
     * This event signifies the end of a successful recording.
     */
    fun logStopRecording() {
        // When firebaseAnalytics is null the event is silently dropped. Only the license-check
        // event is deferred instead.
        firebaseAnalytics?.apply {
            logEvent(
                Event.STOP_RECORDING.lowerCaseName,
                Bundle()
            )
        }
    }

    /**
     * This event signifies the recording has been paused.
     */
    fun logPauseRecording() {
        firebaseAnalytics?.apply {
            logEvent(
                Event.PAUSE_RECORDING.lowerCaseName,
                Bundle()
            )
        }
    }

    /**
     * This event signifies the recording which has been paused has been resumed.
     */
    fun logResumeRecording() {
        firebaseAnalytics?.apply {
            logEvent(
                Event.RESUME_RECORDING.lowerCaseName,
                Bundle()
            )
        }
    }

    /**
     * This event signifies a new clip has been recorded.
     *
     * @param duration The total duration of the newly recorded clip.
     * @param framesDropped The number of frames dropped in the newly recorded clip.
     */
    fun logNewClipRecorded(
        duration: Float,
        framesDropped: Float
    ) {
        // Only NullPointerException is caught and reported; any other exception still reaches the
        // caller.
        try {
            Bundle().apply {
                putFloat(Param.DURATION.lowerCaseName, duration)
                putFloat(Param.V_DROPPED_COUNT.lowerCaseName, framesDropped)
            }.also { params ->
                firebaseAnalytics?.apply {
                    logEvent(
                        Event.CLIP_RECORDED.lowerCaseName,
                        params
                    )
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            FirebaseLogger.logException(e)
        }
    }

    fun logNewClipTrimmed() {
        firebaseAnalytics?.apply {
            logEvent(
                Event.CLIP_TRIMMED.lowerCaseName,
                Bundle()
            )
        }
    }

    fun logNewClipDownSampled() {
        firebaseAnalytics?.apply {
            logEvent(
                Event.CLIP_DOWNSAMPLED.lowerCaseName,
                Bundle()
            )
        }
    }


    /**
     * numOfClips is stored as given, so zero or negative counts are logged unchanged.
     */
    fun logClipShared(numOfClips: Int) {
        firebaseAnalytics?.apply {
            logEvent(
                Event.CLIP_SHARED.lowerCaseName,
                Bundle().apply {
                    putInt(Param.NUM_OF_CLIPS.lowerCaseName, numOfClips)
                })
        }
    }

    /**
     * Anything launched here runs on the main thread.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Main)

    fun logLicenseCheckFailed(errorCode: Int, installer: String?, reason: String?) {
        Bundle().apply params@{
            putInt(Param.LICENSE_CHECK_ERROR_CODE.lowerCaseName, errorCode)

            if (installer != null)     //installer may be absent, so set by condition
                putString(Param.LICENSE_CHECK_INSTALLER.lowerCaseName, installer)

            if (reason != null)     //reason may be absent, so set by condition
                putString(Param.LICENSE_CHECK_REASON.lowerCaseName, reason)

            // Analytics not available yet, so the event is handled in a coroutine
            if (firebaseAnalytics==null)
                // When analytics isn't set up yet, the event is not dropped but handed to Action
                // on the main thread. The label makes this@params the Bundle, not the coroutine
                // scope that plain this would mean inside launch.
                defaultScope.launch { Action(this@params) }
            else
                firebaseAnalytics?.apply {
                    // this@params is needed because plain this inside apply is the analytics
                    // object, not the parameter Bundle.
                    logEvent(
                        Event.LICENSE_CHECK_FAILED.lowerCaseName,
                        this@params
                    )
                }
        }
    }

}
