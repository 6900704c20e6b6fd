package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import o.AnalyticsTracker

// Logging functions of the CalmezoAnalytics object for sync log-in and log-out and for
// Frame.io events. They use the following member declared with the rest of the object:
//   fun AnalyticsTracker.logEvent(eventName: String, bundle: Bundle)
object CalmezoAnalytics : DefaultLifecycleObserver {

    /**
     * While this is null, every log function below returns without doing anything, and no event is
     * kept for later.
     */
    private var analytics: AnalyticsTracker? = null

    /**
     * Covers only the failed log-in path, so the success flag is always false and the error text
     * is passed through unchanged.
     */
    fun logSyncErrorLogIn(loginType: String, errorMessage: String) {
        analytics?.apply {
            logEvent(
                eventName = Event.SYNC_LOG_IN.lowerCaseName,
                bundle = Bundle().apply {
                    putString(Param.SYNC_LOG_IN_METHOD.lowerCaseName, loginType)
                    putBoolean(Param.SYNC_LOG_IN_SUCCESS.lowerCaseName, false)
                    putString(Param.SYNC_LOG_IN_ERROR.lowerCaseName, errorMessage)
                })
        }
    }

    fun logSyncLogOut() {
        analytics?.apply {
            // Log-out clears the linked flag and the account id before the event is logged.
            setUserProperty(UserProperty.SYNC_ACCOUNT_LINKED.lowerCaseName, "false")
            setUserProperty(UserProperty.SYNC_ACCOUNT_ID.lowerCaseName, "")

            // The log-out event carries no parameters, only its name.
            logEvent(
                eventName = Event.SYNC_LOG_OUT.lowerCaseName,
                bundle = Bundle()
            )
        }
    }

    fun logFrameIoConfigurationChanged(uploadMethod: String, proxyQuality: String, cellDataUsage: Boolean) {
        analytics?.apply {
            logEvent(
                eventName = Event.FRAME_IO_CONFIGURATION_CHANGED.lowerCaseName,
                bundle = Bundle().apply {
                    putString(Param.UPLOAD_METHOD.lowerCaseName, uploadMethod)
                    putString(Param.PROXY_QUALITY.lowerCaseName, proxyQuality)
                    putBoolean(Param.CELL_DATA_USAGE.lowerCaseName, cellDataUsage)
                })
        }
    }

    fun logFrameIoAddToQueue(totalClips: Int) {
        analytics?.apply {
            logEvent(
                eventName = Event.FRAME_IO_ADD_TO_QUEUE.lowerCaseName,
                bundle = Bundle().apply {
                    putInt(Param.UPLOAD_METHOD.lowerCaseName, totalClips)
                })
        }
    }

    /**
     * The ratio arrives as an already formatted string and is stored as given, not computed here.
     */
    fun logFrameIoProxyGeneration(clipDuration: Int, proxyGenerationDuration: Int, proxyGenerationRatio: String, hardwareEncoding: Boolean) {
        analytics?.apply {
            logEvent(
                eventName = Event.FRAME_IO_PROXY_GENERATED.lowerCaseName,
                bundle = Bundle().apply {
                    putInt(Param.CLIP_DURATION.lowerCaseName, clipDuration)
                    putInt(Param.PROXY_GENERATION_DURATION.lowerCaseName, proxyGenerationDuration)
                    putString(Param.PROXY_GENERATION_RATIO.lowerCaseName, proxyGenerationRatio)
                    putBoolean(Param.HARDWARE_ENCODING.lowerCaseName, hardwareEncoding)
                })
        }
    }

}
