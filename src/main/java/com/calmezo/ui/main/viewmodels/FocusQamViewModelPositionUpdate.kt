package com.calmezo.ui.main.viewmodels

internal class FocusQamViewModelPositionUpdate(
	private val model: FocusQamViewModel
) {
	// The model's position runs opposite to the incoming value.
	suspend operator fun invoke(progress: Float) {
		// Progress 0.25 sets position 0.75; progress 0 sets position 1.
		model.position = 1f - progress
	}
}
