/*
 * Builds observers that turn each ReticleType value they receive into the position of the matching
 * MeteringOption constant and store it in the view model's modeIndex.
 */
package com.calmezo.remote.ui.main.viewmodels

import app.TrackCount as MeteringOption
import support.ReticleController.ReticleType
import o.ValueObserver

class RemoteModeQamViewModelAction internal constructor(private val viewModel: RemoteModeQamViewModel) :
    () -> ValueObserver<ReticleType> {

    /**
     * Each call returns a new observer, and all of them write to the same view model.
     */
    override fun invoke(): ValueObserver<ReticleType> =
        ValueObserver<ReticleType> { mode -> setMode(viewModel, mode) }

    companion object {
        // Stores the option index matching the mode, or -1 when there is none.
        private fun setMode(model: RemoteModeQamViewModel, mode: ReticleType) {
            model.modeIndex.setValue(
                when (mode) {
                    // The index is the constant's position in values() declaration order, so
                    // reordering MeteringOption changes the stored value.
                    ReticleType.RETICLE -> MeteringOption.values().indexOf(MeteringOption.RETICLE)
                    ReticleType.CENTER_WEIGHT -> MeteringOption.values().indexOf(MeteringOption.CENTER_WEIGHT)
                    ReticleType.MANUAL -> MeteringOption.values().indexOf(MeteringOption.MANUAL)
                    else -> -1
                }
            )
        }
    }
}
