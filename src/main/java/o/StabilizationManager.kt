/*
 * Converts stabilization modes to and from short labels such as "OIS" and "OIS+EIS", and lists the
 * labels the device supports according to VideoSettings. The labels that options produces are the
 * ones modeFromLabel and labels accept. modeFromLabel writes the chosen mode into VideoSettings
 * and then tells the mode observer. An instance holds an observable mode that starts at OFF, and
 * runs start and stop work on its scope and dispatcher.
 */
package o

import android.content.Context
import com.calmezo.settings.VideoSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StabilizationManager(private val scope: CoroutineScope, private val dispatcher: CoroutineDispatcher) {
    companion object {
        @JvmStatic
        fun label(context: Context, mode: StabilizationMode): String {
            // A mode not listed here falls to the else branch, which reads its text from a
            // resource.
            val label = when (mode) {
                StabilizationMode.OFF -> "Off"
                StabilizationMode.OPTICAL -> "OIS"
                StabilizationMode.ELECTRONIC -> "EIS"
                StabilizationMode.HYBRID -> "OIS+EIS"
                else -> context.getResources().getString(2132018538)
            }
            return label
        }

        @JvmStatic
        fun modeFromLabel(label: String) {
            // Any label not listed, including "Off", becomes OFF. Either branch below is followed
            // by the observer call, so it is told even when nothing changed.
            val mode: StabilizationMode = when (label) {
                "OIS" -> StabilizationMode.OPTICAL
                "EIS" -> StabilizationMode.ELECTRONIC
                "OIS+EIS" -> StabilizationMode.HYBRID
                else -> StabilizationMode.OFF
            }
            if (mode != VideoSettings.getStabilizationMode()) {
                VideoSettings.setStabilizationMode(mode)
            } else {
                // The mode is already current: apply it again.
                VideoSettings.reapplyStabilizationMode()
            }
            VideoSettings.getModeObserver().onModeChanged(mode)
        }

        @JvmStatic
        fun labels(context: Context, values: List<String>): List<String> {
            val result = ArrayList<String>(values.size)
            // The output keeps the input's size and order, and an unknown value gets the "off"
            // string.
            for (i in values.indices) {
                val value = values[i]
                result.add(when (value) {
                    "OIS" -> context.getString(R.string.mode_optical)
                    "EIS" -> context.getString(R.string.mode_electronic)
                    "OIS+EIS" -> context.getString(R.string.mode_hybrid)
                    else -> context.getString(R.string.label_off)
                })
            }
            return result
        }

        @JvmStatic
        fun options(context: Context): List<String> {
            val opts = ArrayList<String>()
            opts.add("Off")
            // "Off" always comes first. With only OIS the result is ["Off", "OIS"], and with
            // neither it is ["Off"].
            if (VideoSettings.isOisSupported() && VideoSettings.isEisSupported()) {
                opts.add("OIS")
                opts.add("EIS")
                opts.add("OIS+EIS")
            } else if (!VideoSettings.isOisSupported()) {
                if (VideoSettings.isEisSupported()) {
                    opts.add("EIS")
                }
            } else {
                opts.add("OIS")
            }
            return opts.toList()
        }
    }

    private val modeState: Observable<StabilizationMode> = observableOf(StabilizationMode.OFF)
    val mode: Observable<StabilizationMode>
        get() {
            return modeState
        }

    fun start(listener: StabilizationListener) {
        // The call returns at once, and the block runs later on the dispatcher while the scope
        // stays active.
        scope.launch(dispatcher) {
            listener.startBlock()
        }
    }

    fun stop(context: Context) {
        scope.launch(dispatcher) {
            stopStabilizer(context)
        }
    }
}
