/*
 * Keeps one pending preset name, set by setPreset and consumed by applyPreset, which prepares the
 * environment, loads and selects that preset, and logs the apply; setPreset must run before
 * applyPreset has anything to do.
 */
package o

import android.content.Context
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.firebase.PresetActionOrigin
import com.google.firebase.crashlytics.FirebaseCrashlytics

object SlicePresetHolder {
    /**
     * An empty string means no preset is pending.
     */
    private var preset: String = ""

    @JvmStatic
    @JvmName(name = "setPreset")
    public fun setPreset(presetName: String) {
        preset = presetName
    }

    // Applies the pending slice preset once, then clears it; returns false when none is pending.
    @JvmStatic
    public fun applyPreset(context: Context): Boolean {
        if (preset == "") {
            return false
        }
        try {
            PresetEnvironment.prepare()
            com.calmezo.features.Shortcuts.loadPreset(context, PresetRepository.getPreset(preset))
            PresetRepository.selectPreset(preset)
            CalmezoAnalytics.logPresetApplied(PresetActionOrigin.SLICES)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
            val message: String? = e.message
            val presetName = "Load slice preset, RuntimeException $message"
            crashlytics.log(presetName)
            crashlytics.recordException(e)
        }
        // Cleared even after a failure, so a failing preset is not retried and true is still
        // returned.
        preset = ""
        return true
    }
}
