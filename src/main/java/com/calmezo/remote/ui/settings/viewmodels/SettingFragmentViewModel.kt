package com.calmezo.remote.ui.settings.viewmodels

import androidx.lifecycle.ViewModel
import o.BandwidthStatistic
import o.`EmojiCompatInitializer$1`
import o.isRound

/**
 * The remote settings screen's view model: the graph builds it from the device repository
 * (app/AppComponent.java); SettingFragmentViewModelLambda mirrors the screen's landscape flag into it.
 */
class SettingFragmentViewModel(private val deviceRepository: BandwidthStatistic) : ViewModel() {

    private val landscape: isRound<Boolean> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false)

    fun isLandscape(): isRound<Boolean> = landscape

    /** The CMS panel's selected tab (PanelIndexAction sets it when a tab is picked). */
    val cmsPanelIndex: isRound<Int> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(0)

    fun setCmsPanelIndex(index: Int) {
        cmsPanelIndex.value = index
    }

    /** How far the settings list is scrolled; a newly picked panel tab starts at the top. */
    val scrollPosition: isRound<Int> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(0)

    fun resetScrollPosition() {
        scrollPosition.value = 0
    }
}
