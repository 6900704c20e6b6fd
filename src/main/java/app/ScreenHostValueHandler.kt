/*
 * Renders a screen state built from the host's activity and the given color, then a feature
 * overlay when the remote feature checks pass; when (flags and 11) is 2 and the color's check
 * returns true, it calls OutcomeReceiver instead.
 */
package app

import android.app.Activity
import com.calmezo.features.RemoteFeature
import o.getColor

internal class ScreenHostValueHandler(private val service: ScreenHost) : (getColor, Int) -> Unit {

    override fun invoke(color: getColor, flags: Int) {
        applyValue(color, flags)
    }

    fun applyValue(color: getColor, flags: Int) {
        // With flags 3, 3 and 11 is 3, so rendering always happens; with flags 6, 6 and 11 is 2,
        // so the color's check decides.
        if ((flags and 11) != 2 || !color.`Spatializer$OnSpatializerStateChangedListener`()) {
            val state = ScreenStateFactory.create(ScreenHost.activityOf(service) as Activity, color)
            ScreenContent.render(state, null, color, 0, 2)
            // The overlay is only shown when the remote feature checks pass
            if (RemoteFeature.isEnabled() && RemoteFeature.isEnabled() && RemoteFeature.isAvailable()) {
                val enabledState = FeatureStates.enabledState()
                FeatureOverlay.render(null, 0.0f, null, enabledState, color, 4096, 7)
                return
            }
            return
        }
        // Nothing is rendered on this path.
        color.OutcomeReceiver()
    }
}
