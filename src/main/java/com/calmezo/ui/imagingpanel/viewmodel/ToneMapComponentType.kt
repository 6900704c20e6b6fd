package com.calmezo.ui.imagingpanel.viewmodel

// Shifts each incoming value by one and halves it before applying it as the highlight.
internal fun observeViewModels(viewModel: ToneMapViewModel): suspend (Float) -> Unit = { value ->
    viewModel.highlight = (value + 1.0f) / 2.0f
    viewModel.checkTonemapDefaults()
}
