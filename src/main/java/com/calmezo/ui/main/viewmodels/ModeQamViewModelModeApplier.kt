/*
 * Applies a selected track position. When the position lies inside TrackCount.values(), it is
 * passed to model.modeIndex.ServiceStartNotAllowedException and the matching ReticlesFeature mode
 * is enabled.
 */
package com.calmezo.ui.main.viewmodels

import app.TrackCount
import com.calmezo.features.ReticlesFeature
import kotlinx.coroutines.CoroutineScope

internal class ModeQamViewModelModeApplier(
    private val index: Int,
    private val model: ModeQamViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val founds: Array<TrackCount> = TrackCount.values()
        // Indices outside the known tracks are ignored.
        if (index >= 0 && index < founds.size) {
            model.modeIndex.ServiceStartNotAllowedException(index)
            // Any track other than these three leaves ReticlesFeature unchanged, and the index is
            // still stored.
            when (founds[index]) {
                TrackCount.RETICLE -> ReticlesFeature.setReticleMode(true)
                TrackCount.MANUAL -> ReticlesFeature.write()
                TrackCount.CENTER_WEIGHT -> ReticlesFeature.setCenterWeightMode(true)
                else -> {}
            }
        }
    }
}
