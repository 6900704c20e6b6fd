/*
 * Translates between ReticlesFeature modes and TrackCount positions. setMode writes the position
 * of the matching track into the model's mode index. When invoked, the provider returns a
 * ModeReceiver for the same model, cast to the generic receiver type over ReticlesFeature.Mode.
 */
package com.calmezo.ui.main.viewmodels

import o.ModeReceiver
import app.TrackCount
import com.calmezo.features.ReticlesFeature
import o.getCurrentAdIndexInAdGroup

class ReticleModeObserverProvider internal constructor(
    private val model: ModeQamViewModel
) : Function0<getCurrentAdIndexInAdGroup<ReticlesFeature.Mode>> {

    companion object {
        /**
         * Stores the [TrackCount] position matching [mode] in the model's
         * mode index, or -1 when [mode] has no matching track.
         */
        @JvmStatic
        fun setMode(model: ModeQamViewModel, mode: ReticlesFeature.Mode?) {
            model.modeIndex.ServiceStartNotAllowedException(
                when (mode) {
                    // Positions come from TrackCount.values(), so RETICLE stores the same index
                    // that ModeQamViewModelModeApplier maps back to RETICLE. A null mode falls
                    // through to else and stores -1.
                    ReticlesFeature.Mode.RETICLE ->
                        TrackCount.values().indexOf(
                            TrackCount.RETICLE)
                    ReticlesFeature.Mode.CENTER_WEIGHT ->
                        TrackCount.values().indexOf(
                            TrackCount.CENTER_WEIGHT)
                    ReticlesFeature.Mode.MANUAL ->
                        TrackCount.values().indexOf(
                            TrackCount.MANUAL)
                    else -> -1
                }
            )
        }
    }

    /**
     * Every call builds a fresh receiver, because nothing is cached between invocations.
     */
    override fun invoke(): getCurrentAdIndexInAdGroup<ReticlesFeature.Mode> = createModeReceiver()

    fun createModeReceiver(): getCurrentAdIndexInAdGroup<ReticlesFeature.Mode> = ModeReceiver(model) as getCurrentAdIndexInAdGroup<ReticlesFeature.Mode>
}
