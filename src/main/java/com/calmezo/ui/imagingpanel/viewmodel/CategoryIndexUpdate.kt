package com.calmezo.ui.imagingpanel.viewmodel

// Applies a category index to the view model while it is initializing, if the index is in range
internal class CategoryIndexUpdate(
    private val viewModel: FilmLooksViewModel
) {

    suspend operator fun invoke(categoryIndex: Int) {
        val index = categoryIndex
        // Ignored silently once initialization ends; an empty category list rejects every index.
        if (viewModel.isInitializing && index >= 0 && index < viewModel.categoryList.size) {
            viewModel.categoryIndex = index
        }
    }
}
