package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import o.TrackSelectionType
import o.getSingletonInstance
import o.isDolbyAudio
import o.outputMetadata

/**
 * Holds no state but the analytics handle; each method builds a fresh Bundle for its event.
 */
object CalmezoAnalytics: DefaultLifecycleObserver {

    /**
     * While this is null every log method below does nothing, so events raised before it is set
     * are dropped, not queued.
     */
    private var firebaseAnalytics: outputMetadata? = null

    fun logLutBurInChanged(lut: isDolbyAudio, checked: Boolean) {
        firebaseAnalytics?.let {
            // Event and parameter keys come from getLowerCaseName, so the logged keys follow the
            // enum constant names.
            it.logEvent(Event.LUT_BURN_IN.getLowerCaseName(), Bundle().apply {
                // The LUT's type and points are read through the dispatcher of isDolbyAudio
                putString(
                    Param.LUT_TYPE.getLowerCaseName(),
                    isDolbyAudio.getComponentType(
                        arrayOf<Any>(lut), 704590742, -704590742, System.identityHashCode(lut)
                    ) as String
                )
                putString(
                    Param.LUT_POINTS.getLowerCaseName(),
                    isDolbyAudio.getComponentType(
                        arrayOf<Any>(lut), 628909008, -628909006, System.identityHashCode(lut)
                    ) as String
                )
                putBoolean(Param.LUT_BURN_IN.getLowerCaseName(), checked)
            })
        }
    }

    fun logLutResetClicked() {
        firebaseAnalytics?.let {
            // The reset event carries no parameters, only its name.
            it.logEvent(Event.LUT_RESET.getLowerCaseName(), Bundle())
        }
    }

    fun logLutPreviewVisualizationChanged(
        lutVisualizationMode: TrackSelectionType
    ) {
        firebaseAnalytics?.let {
            it.logEvent(Event.LUT_PREVIEW_VISUALIZATION_CHANGED.getLowerCaseName(), Bundle().apply {
                // Logs the enum constant's name, so renaming a constant changes the value recorded
                // for this event.
                putString(Param.LUT_PREVIEW.getLowerCaseName(), lutVisualizationMode.name)
            })
        }
    }

    fun logRemotePanelOrientationDeterminedChanged(orientationDeterminedBy: getSingletonInstance) {
        firebaseAnalytics?.let {
            it.logEvent(Event.ORIENTATION_DETERMINED_CHANGED.getLowerCaseName(), Bundle().apply {
                // As above, the constant's name is what gets logged.
                putString(Param.ORIENTATION_DETERMINED.getLowerCaseName(), orientationDeterminedBy.name)
            })
        }
    }

    fun logRemotePanelAvailableForChanged(monitorOnly: Boolean) {
        firebaseAnalytics?.let {
            it.logEvent(Event.REMOTE_AVAILABLE_CHANGED.getLowerCaseName(), Bundle().apply {
                putBoolean(Param.MONITOR_ONLY.getLowerCaseName(), monitorOnly)
            })
        }
    }

    fun logRemotePanelStreamOptimizedForChanged(isOptimizedForLatency: Boolean) {
        firebaseAnalytics?.let {
            it.logEvent(Event.STREAM_OPTIMIZED_CHANGED.getLowerCaseName(), Bundle().apply {
                putBoolean(Param.OPTIMIZED_FOR_LATENCY.getLowerCaseName(), isOptimizedForLatency)
            })
        }
    }

}
