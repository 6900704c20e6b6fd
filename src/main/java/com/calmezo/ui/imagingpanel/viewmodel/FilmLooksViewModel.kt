package com.calmezo.ui.imagingpanel.viewmodel

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.imaging.model.FilmLooksModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.DynamicRange
import o.FlowWrappers
import o.IgnoringCollector
import o.ImagingManager
import o.InjectConstructor
import o.Requirements
import o.Resolution
import o.VideoManager

/**
 * Bridges the film-looks panel to ImagingManager, and to VideoManager for the banner action.
 */
class FilmLooksViewModel @InjectConstructor constructor(
    private val imagingManager: ImagingManager,
    private val videoManager: VideoManager
) : FilmLooksModel() {

    init {
        isInitializing = true
        // Each collector mirrors one piece of the imaging manager's state into this model.
        viewModelScope.launch {
            FlowWrappers.value(imagingManager.currentType().onEach { categories ->
                setCategoryList(categories)
            }).collect(IgnoringCollector.INSTANCE)
        }

        viewModelScope.launch {
            // Runs before the category index is collected, in the same coroutine, so collection
            // starts only after the refresh returns.
            imagingManager.refreshLook()
            FlowWrappers.value(imagingManager.getType().onEach { index ->
                categoryIndex = index
            }).collect(IgnoringCollector.INSTANCE)
        }

        viewModelScope.launch {
            FlowWrappers.value(imagingManager.lookVerifier().onEach { index ->
                filmLookIndex = index
            }).collect(IgnoringCollector.INSTANCE)
        }

        viewModelScope.launch {
            FlowWrappers.value(imagingManager.syncVerifier().onEach { enabled ->
                setResetEnabled(enabled)
            }).collect(IgnoringCollector.INSTANCE)
        }
    }

    override fun onCategoryChanged(categoryIndex: Int) {
        super.onCategoryChanged(categoryIndex)
        imagingManager.value(categoryIndex)
        resetPreset()
    }

    override fun setFilmLookByIndex(filmLookIndex: Int) {
        super.setFilmLookByIndex(filmLookIndex)
        // The look is resolved within the currently selected category; an index outside the
        // category or look lists throws.
        val categoryItem = categoryList[categoryIndex]
        val filmLook = categoryItem.filmLooks()[filmLookIndex]
        imagingManager.selectFilmLook(filmLook.getComponentType())
        // Choosing a look or a category always clears the current preset afterwards.
        resetPreset()
    }

    override fun onResetClicked() {
        super.onResetClicked()
        imagingManager.resetFilmLook()
    }

    fun resetPreset() {
        imagingManager.clearPreset()
    }

    override fun onBannerClicked() {
        val categoryItem = categoryList[categoryIndex]
        // Only a banner with exactly this label changes capture settings; any other banner click
        // does nothing.
        if (categoryItem.bannerLabel() == "Sony Exclusive") {
            videoManager.setDynamicRange(DynamicRange.HDR_10_BIT)
            videoManager.setResolution(Resolution.RESOLUTION_3840_2160)
            videoManager.value(Requirements.SONY_FILM_LOOKS_REQUIREMENTS)
        }
    }
}
