package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import java.util.Locale
import o.outputMetadata

object CalmezoAnalytics: DefaultLifecycleObserver {

    /**
     * While this stays null, every log method here does nothing, so events raised before it is
     * assigned are dropped rather than queued.
     */
    internal var firebaseAnalytics: outputMetadata? = null

    fun logOnStorageLocationChanged(storageLocation: String, isSaf: Boolean) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.STORAGE_LOCATION_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putString(Param.STORAGE_LOCATION.getLowerCaseName(), storageLocation)
                    putBoolean(Param.SAF_STORAGE_LOCATION.getLowerCaseName(), isSaf)
                })
        }
    }

    fun logFramingGuideVisibility(enabled: Boolean) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.FRAMING_GUIDE_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putBoolean(Param.FRAMING_GUIDE_ENABLED.getLowerCaseName(), enabled)
                })
        }
    }

    /**
     * Convenience method for logging chosen framing guide from view or preference.
     * @param guide one of present framing guides
     * @param activatedFromFnSetting if user tapped 'select framing guide fn' in settings screen,
     * indicate with true value
     */
    fun logFramingGuideType(guide: String, activatedFromFnSetting: Boolean = false) {
        // This shares the FRAMING_GUIDE_CHANGED event with the visibility and color loggers. Each
        // call sends only its own parameters, so the parameters present tell the three kinds
        // apart.
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.FRAMING_GUIDE_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    // Locale.ROOT keeps the lowercased value the same on every device. A default
                    // locale such as Turkish would turn "I" into a dotless "ı".
                    putString(Param.FRAMING_GUIDE_TYPE.getLowerCaseName(), guide.lowercase(Locale.ROOT))
                    putBoolean(Param.FRAMING_GUIDE_ENABLED_FROM_FN_SETTING.getLowerCaseName(), activatedFromFnSetting)
                }) }
    }

    /**
     * Convenience method for logging chosen framing color from view or preference.
     * @param color one of present framing colors
     */
    fun logFramingGuideColor(color: String) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.FRAMING_GUIDE_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putString(Param.FRAMING_GUIDE_COLOR.getLowerCaseName(), color.lowercase(Locale.ROOT))
                })
        }
    }

    /**
     * Log visibility change of the live view touch indicators.
     * @param enabled is enabled value
     */
    fun logOnTouchesVisibility(enabled: Boolean) {
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.SHOW_TOUCHES_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putBoolean(Param.SHOW_TOUCHES.getLowerCaseName(), enabled)
                })
        }
    }

    /**
     * Log change of the live view touch indicator color.
     * @param color chosen color
     */
    fun logOnTouchesColor(color: String) {
        // This shares SHOW_TOUCHES_CHANGED with the visibility logger. Only the color parameter is
        // sent here.
        firebaseAnalytics?.let { firebaseAnalytics ->
            firebaseAnalytics.logEvent(
                eventName = Event.SHOW_TOUCHES_CHANGED.getLowerCaseName(),
                bundle = Bundle().apply {
                    putString(Param.SHOW_TOUCHES_COLOR.getLowerCaseName(), color.lowercase(Locale.ROOT))
                }) }
    }

}
