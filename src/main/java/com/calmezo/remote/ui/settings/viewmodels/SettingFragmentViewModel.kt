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
}
