package com.calmezo.ui.imagingpanel.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class WhiteBalanceAnimationLauncher(
    private val viewModel: WhiteBalanceViewModel
) : suspend (Pair<Float, Float>) -> Unit {
    override suspend fun invoke(value: Pair<Float, Float>) {
        // Stop the running animation and start the next one from the current temperature and tint
        viewModel.animationJob?.cancel()
        // Taken after cancelling, as the start point for the new animation.
        viewModel.iNormalizedTemp = viewModel.cNormalizedTemp
        viewModel.iNormalizedTint = viewModel.cNormalizedTint
        // Stored so the next call can cancel this animation before starting its own.
        viewModel.animationJob = viewModel.viewModelScope.launch(
            viewModel.defaultDispatcher,
            block = WhiteBalanceAnimationBlock(viewModel, value)
        )
    }
}
