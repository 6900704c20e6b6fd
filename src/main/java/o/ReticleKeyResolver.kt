package o

import com.calmezo.features.ReticlesFeature
import o.ReticleController.ReticleMode

internal class ReticleKeyResolver(private val controller: ReticleController) : (ReticleMode?) -> Unit {
    override fun invoke(p1: ReticleMode?) {
        applyMode(p1)
    }

    // Turns on the feature for the chosen mode unless the controller is locked, then refreshes the controller.
    fun applyMode(mode: ReticleMode?) {
        when (mode) {
            ReticleMode.RETICLE_MODE -> if (!controller.isLocked()) {
                ReticlesFeature.setReticleModeEnabled(true)
            }
            ReticleMode.AUTO_MODE -> if (!controller.isLocked()) {
                ReticlesFeature.setAutoModeEnabled(true)
            }
            else -> {}
        }
        // Runs for every mode, including null, unmatched or locked cases, so the controller always
        // refreshes even when no feature changes.
        controller.refresh()
    }
}
