package com.calmezo.layout.qam.model

import androidx.lifecycle.ViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.calmezo.layout.qam.data.LutVisualizationMode
import common.LutItem

/**
 * Data of the LUT QAM: the LUTs to pick from and the one in use, how the preview shows it, whether
 * it is burnt into the recording, and which of the QAM's two panels is open (0 the list, 1 the
 * options). [bannerTextId] is -1 while no banner shows.
 */
open class LutQamModel : ViewModel() {

    var lut by mutableStateOf(LutItem())
    var lutList by mutableStateOf(emptyList<LutItem>())
    @set:JvmName("assignLutVisualizationMode")
    var lutVisualizationMode by mutableStateOf(LutVisualizationMode.FULL)
    var isBurnIn by mutableStateOf(false)
    var isLoading by mutableStateOf(false)
    var lutPanelIndex by mutableStateOf(0)
    var bannerTextId by mutableStateOf(-1)

    open fun onLutClicked(lut: LutItem) {
        this.lut = lut
    }

    open fun onPreviewVisualizationModeChanged(mode: LutVisualizationMode) {
        lutVisualizationMode = mode
    }

    fun setLutVisualizationMode(mode: LutVisualizationMode) {
        lutVisualizationMode = mode
    }

    open fun onBurnInClicked() {
        isBurnIn = !isBurnIn
    }

    open fun onPanelIndexChanged(index: Int) {
        lutPanelIndex = index
    }

    open fun onNextPanelClicked() {
        lutPanelIndex = (lutPanelIndex + 1).coerceAtMost(1)
    }

    open fun onPreviousPanelClicked() {
        lutPanelIndex = (lutPanelIndex - 1).coerceAtLeast(0)
    }

    open fun onBannerClicked() {}
}
