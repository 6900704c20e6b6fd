/*
 * Keeps a film-look picker model in step with an imaging manager: four coroutines in
 * viewModelScope copy the manager's category list, chosen category, chosen look and reset
 * availability into the model, while the overridden handlers send the user's choices back.
 * Choosing a category or a look also clears any preset. Looks are found through
 * categoryList[categoryIndex], so the list must be loaded and both indexes in range first.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.imaging.model.FilmLooksModel
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.DynamicRange
import o.IgnoringCollector
import o.ImagingManager
import o.InjectConstructor
import o.Requirements
import o.Resolution
import o.VideoManager

class FilmLooksViewModel @InjectConstructor constructor(
    private val imagingManager: ImagingManager,
    private val videoManager: VideoManager
) : FilmLooksModel() {

    init {
        isInitializing = true
        // Each collector mirrors one piece of the imaging manager's state into this model.
        viewModelScope.launch {
            imagingManager.currentType().onEach { categories ->
                setCategoryList(categories)
            }.conflate().collect(IgnoringCollector.INSTANCE)
        }

        viewModelScope.launch {
            // The look is refreshed before the category index is collected, within the same
            // coroutine.
            imagingManager.refreshLook()
            imagingManager.getType().onEach { index ->
                categoryIndex = index
            }.conflate().collect(IgnoringCollector.INSTANCE)
        }

        viewModelScope.launch {
            imagingManager.lookVerifier().onEach { index ->
                filmLookIndex = index
            }.conflate().collect(IgnoringCollector.INSTANCE)
        }

        viewModelScope.launch {
            imagingManager.syncVerifier().onEach { enabled ->
                setResetEnabled(enabled)
            }.conflate().collect(IgnoringCollector.INSTANCE)
        }
    }

    override fun onCategoryChanged(categoryIndex: Int) {
        super.onCategoryChanged(categoryIndex)
        imagingManager.value(categoryIndex)
        resetPreset()
    }

    override fun setFilmLookByIndex(filmLookIndex: Int) {
        super.setFilmLookByIndex(filmLookIndex)
        // For example, categoryIndex 1 and filmLookIndex 2 picks the third look of the second
        // category; an empty list or an out-of-range index throws.
        val categoryItem = categoryList[categoryIndex]
        val filmLook = categoryItem.filmLooks()[filmLookIndex]
        imagingManager.selectFilmLook(filmLook.getComponentType())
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
        // Only a category whose banner label equals this exact string changes anything. Otherwise
        // the click does nothing. The dynamic range and resolution are set before the requirements
        // are applied.
        if (categoryItem.bannerLabel() == "Sony Exclusive") {
            videoManager.setDynamicRange(DynamicRange.HDR_10_BIT)
            videoManager.setResolution(Resolution.RESOLUTION_3840_2160)
            videoManager.applyRequirements(Requirements.SONY_FILM_LOOKS_REQUIREMENTS)
        }
    }
}
