/*
 * Decides which reticle overlay to show from the overlay, grid and crosshair settings, and applies
 * it. bind subscribes refreshReticleMode to each of those settings and to the recording state, so
 * any change recomputes a mode from 1 to 3. showReticles turns a mode into one overlay call, and
 * uses the pinned variant when specializedBaseRef matches.
 */
package o

import android.os.Handler
import androidx.lifecycle.LiveData
import com.calmezo.features.Record
import com.calmezo.features.ReticlesFeature

abstract class PrepareHost : BaseHost() {
    private var kind = 0
    private var code = 0
    private var scale = 0.0f
    private val resultCallback: Observables.Source<Int>
    private var specializedBaseRef: Int = 0
    private var specialized = false
    private val typeCallback: Observables.Source<CommandState>
    private val componentCallback: Observables.Source<Int>
    private val suppressCallback: Observables.Source<Int>
    private val handler: Handler
    private var group: ValueObserver<Int>

    companion object {
        // Applies the overlay that belongs to the given reticle mode (1, 2 or 3)
        @JvmStatic
        private fun showReticles(prepare: PrepareHost, mode: Int) {
            if (!prepare.isInactive()) {
                if (mode == 1) {
                    // Mode 1 is pinned only when specializedBaseRef is 2.
                    if (prepare.specializedBaseRef == 2) {
                        ReticlesFeature.setOverlayPinned(true)
                    } else {
                        ReticlesFeature.showOverlay()
                    }
                } else if (mode != 2) {
                    if (mode == 3) {
                        ReticlesFeature.showMinimalOverlay()
                    }
                } else if (prepare.specializedBaseRef != 1) {
                    ReticlesFeature.showCompactOverlay()
                } else {
                    ReticlesFeature.setCompactOverlayPinned(true)
                }
            }
            // Runs even when the host is inactive and no overlay call was made.
            prepare.onReticlesChanged()
        }

        // Observes the reticle and recording state, then registers the host as a listener
        @JvmStatic
        private fun bind(prepare: PrepareHost, registry: ListenerRegistry) {
            val enabledState: LiveData<Boolean> = ReticlesFeature.enabledState()
            enabledState.value(ValueObserver { prepare.refreshReticleMode() })
            ReticlesFeature.gridSetting().asLiveData().value(ValueObserver { prepare.refreshReticleMode() })
            ReticlesFeature.crosshairSetting().asLiveData().value(ValueObserver { prepare.refreshReticleMode() })
            Record.state().value(ValueObserver { prepare.refreshReticleMode() })
            // group is attached to resultCallback before the host is registered as a listener.
            prepare.resultCallback.value(prepare.group)
            registry.register(prepare as Registration.Listener)
        }
    }

    // Works out the reticle mode from the feature flags and stores it when it changed
    private fun refreshReticleMode() {
        // Examples: overlay enabled and active gives 3, whatever the grid and crosshair are.
        // Overlay enabled but inactive with the crosshair off gives 2. Grid and crosshair both on
        // with the overlay inactive gives 1.
        val mode = if (ReticlesFeature.isOverlayEnabled() && ReticlesFeature.isOverlayActive()) {
            3
        } else if ((!ReticlesFeature.isGridEnabled() && ReticlesFeature.isOverlayActive())
            || (!ReticlesFeature.isCrosshairEnabled() && ReticlesFeature.isOverlayEnabled())
            || (!ReticlesFeature.isCrosshairEnabled() && !ReticlesFeature.isGridEnabled())
        ) {
            2
        } else {
            1
        }
        // Setting the mode only on change means repeated notifications with the same inputs store
        // nothing.
        if (mode != reticleMode()) {
            setReticleMode(mode)
        }
    }
}
