/*
 * Turns a selected mode into a feature switch: reticle or auto mode enables its matching
 * ReticlesFeature setting unless the selector reports sync suppressed, while any other value, null
 * included, enables nothing.
 */
package o

import com.calmezo.features.ReticlesFeature

internal class ReticleModeMapper(private val trackOutput: ReticleModeSelector) : connectToServices(1),
    Function1<ReticleModeSelector.Mode?, Unit> {

    override fun invoke(pressType: ReticleModeSelector.Mode?): Unit {
        when (pressType) {
            ReticleModeSelector.Mode.RETICLE_MODE -> {
                if (!trackOutput.isSyncSuppressed()) {
                    ReticlesFeature.setReticleModeEnabled(true)
                }
            }
            ReticleModeSelector.Mode.AUTO_MODE -> {
                if (!trackOutput.isSyncSuppressed()) {
                    ReticlesFeature.setAutoModeEnabled(true)
                }
            }
            else -> {
            }
        }

        // Reached for every mode, null included, after any toggle.
        trackOutput.getType()
        return Unit
    }

}
