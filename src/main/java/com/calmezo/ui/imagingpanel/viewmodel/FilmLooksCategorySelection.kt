/*
 * Restores a film look selection from a feature ID during view model initialization. It finds the
 * look's category, then the look within it, writes both indices to the view model and tells the
 * imaging manager the category.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.features.FilmLooksFeature

/**
 * While the view model is initializing, selects the film look category and item specified by the given feature ID.
 */
private class FilmLooksCategorySelection(
    private val viewModel: FilmLooksViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(featureId: String) {
        if (viewModel.isInitializing) {
            // The default look needs no lookup, so the view model's current indices are kept.
            if (featureId != FilmLooksFeature.defaultFilmLook.id) {
                val selectedCategory = FilmLooksFeature.findCategory(featureId)
                // Only the first category matching the feature's category is searched
                val categoryIndex = viewModel.categoryList.indexOfFirst { category ->
                    category.id.equals(selectedCategory.id, ignoreCase = true)
                }
                // indexOfFirst gives -1 when nothing matches, so an unknown category leaves the
                // selection unchanged.
                if (categoryIndex >= 0 && categoryIndex < viewModel.categoryList.size) {
                    val filmLooks = viewModel.categoryList[categoryIndex].filmLooks
                    val filmLookIndex = filmLooks.indexOfFirst { filmLook ->
                        filmLook.id.equals(featureId, ignoreCase = true)
                    }
                    // Indices are written only when both the category and the look were found,
                    // with IDs compared ignoring case.
                    if (filmLookIndex >= 0 && filmLookIndex < viewModel.categoryList[categoryIndex].filmLooks.size) {
                        viewModel.categoryIndex = categoryIndex
                        viewModel.imagingManager.selectCategory(categoryIndex)
                        viewModel.filmLookIndex = filmLookIndex
                    }
                }
            }
        }
        // Cleared even when nothing matched, so only the first call can change the selection.
        viewModel.isInitializing = false
    }
}
