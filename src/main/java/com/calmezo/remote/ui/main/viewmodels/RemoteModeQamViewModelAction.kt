package com.calmezo.remote.ui.main.viewmodels

import o.MeteringOption
import o.MeteringSettings
import o.ValueObserver

class RemoteModeQamViewModelAction internal constructor(private val viewModel: RemoteModeQamViewModel) :
    () -> ValueObserver<MeteringSettings.MeteringMode> {

    /**
     * Each call builds a new observer, but every one writes into this same viewModel's modeIndex.
     */
    override fun invoke(): ValueObserver<MeteringSettings.MeteringMode> =
        ValueObserver<MeteringSettings.MeteringMode> { mode -> setMode(viewModel, mode) }

    companion object {
        // Stores the option index matching the mode, or -1 when there is none.
        private fun setMode(model: RemoteModeQamViewModel, mode: MeteringSettings.MeteringMode) {
            model.modeIndex.setValue(
                when (mode) {
                    // Indices are positions in MeteringOption.values(), so reordering that enum
                    // changes what modeIndex holds.
                    MeteringSettings.MeteringMode.RETICLE -> MeteringOption.values().indexOf(MeteringOption.RETICLE)
                    MeteringSettings.MeteringMode.CENTER_WEIGHT -> MeteringOption.values().indexOf(MeteringOption.CENTER_WEIGHT)
                    MeteringSettings.MeteringMode.MANUAL -> MeteringOption.values().indexOf(MeteringOption.MANUAL)
                    else -> -1
                }
            )
        }
    }
}
