package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import java.util.Locale
import o.outputMetadata

// Logs exceptions, in-app review events, app review flow, promotions,
// Calmezo Labs state changes and camera changes to Firebase analytics.
object CalmezoAnalytics : DefaultLifecycleObserver {

    /**
     * While this is null, every log call below is skipped without error and no event is sent.
     */
    private var firebaseAnalytics: outputMetadata? = null

    /**
     * The ?: Unit keeps the return type Unit whether or not the event was logged.
     */
    fun logException(exceptionLevel: FirebaseLogger.ExceptionLevel, message: String?) = Bundle().apply {
        putString(Param.EXCEPTION_LEVEL.lowerCaseName, exceptionLevel.name.lowercase(Locale.getDefault()))
        // A null message leaves the key out of the bundle, so the event carries only the level.
        message?.let { putString(Param.EXCEPTION_MESSAGE.lowerCaseName, it) }
    }.run { firebaseAnalytics?.logEvent(Event.LOGGING_EXCEPTION.lowerCaseName, this) ?: Unit }

    fun logInAppReviewConditionsGranted(
        clipsSize: Int,
        daysSinceFirstInstall: Long,
        consecutiveDaysUsingApp: Long,
        daysSinceLastCrashInApp: Long,
        daysSinceLastInAppReviewWasAsked: Long,
    ) = Bundle().apply {
        putInt(Param.CLIP_SIZE.lowerCaseName, clipsSize)
        putLong(Param.DAYS_SINCE_FIRST_INSTALL.lowerCaseName, daysSinceFirstInstall)
        putLong(Param.CONSECUTIVE_DAYS_USING_APP.lowerCaseName, consecutiveDaysUsingApp)
        putLong(Param.DAYS_SINCE_LAST_CRASH_IN_APP.lowerCaseName, daysSinceLastCrashInApp)
        putLong(Param.DAYS_SINCE_LAST_REVIEW_WAS_ASKED.lowerCaseName, daysSinceLastInAppReviewWasAsked)
    }.run { firebaseAnalytics?.logEvent(Event.IN_APP_REVIEW_CONDITIONS.lowerCaseName, this) ?: Unit }

    fun logAppReviewFlow(appReviewResult: String) = Bundle().apply {
        putString(Param.APP_REVIEW_RESULT.lowerCaseName, appReviewResult)
    }.run { firebaseAnalytics?.logEvent(Event.APP_REVIEW_FLOW.lowerCaseName, this) ?: Unit }

    fun logPromotion(promotionName: String, promotionUserResult: String) {
        firebaseAnalytics?.logEvent(
            Event.PROMOTION.lowerCaseName,
            Bundle().apply {
                putString(Param.PROMOTION_NAME.lowerCaseName, promotionName)
                putString(Param.PROMOTION_USER_RESULT.lowerCaseName, promotionUserResult)
            },
        )
    }

    fun logCalmezoLabsStateChanged() {
        // The bundle is empty, so the event records only that a state change happened, not the new
        // state.
        firebaseAnalytics?.logEvent(Event.CALMEZO_LABS_STATE_CHANGED.lowerCaseName, Bundle())
    }

    fun logCameraChanged(cameraName: String) {
        val bundle: Bundle = Bundle().apply {
            putString(Param.CAMERA.lowerCaseName, cameraName)
        }
        firebaseAnalytics?.logEvent(Event.CAMERA_CHANGED.lowerCaseName, bundle)
    }
}
