package com.calmezo.ui.main.viewmodels

import com.calmezo.layout.qam.data.LutVisualizationMode

/**
 * Operator invoke lets an instance be called like a suspending function.
 */
internal class LutQamViewModelLutModeUpdate(private val model: LutQamViewModel) {
    /**
     * Applies a collected LUT visualization mode to the view model.
     */
    suspend operator fun invoke(translated: LutVisualizationMode) {
        model.setLutVisualizationMode(translated)
    }
}
