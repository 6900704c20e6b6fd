package com.calmezo.ui.settings.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import common.SettingsHandler
import core.CrisperManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.BandwidthStatistic

@HiltViewModel
class SettingFragmentViewModel @Inject constructor(
    handler: SettingsHandler,
    deviceRepository: BandwidthStatistic,
    cameraRepository: CrisperManager,
    dispatcher: CoroutineDispatcher,
    extraDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** Whether a panel's changes need the camera reloaded once the settings close. */
    var reloadCamera = false
        private set

    /** Whether a panel's changes left the chosen preset behind, so that it no longer applies. */
    var presetReset = false
        private set

    fun setReloadCamera(reload: Boolean) {
        reloadCamera = reload
    }

    fun resetPreset() {
        presetReset = true
    }

    private suspend fun collectSettings(viewModel: SettingFragmentViewModel) {
        withContext(Main) {
        }

    }

    // Runs the settings collection each time the owner reaches STARTED, cancelling it when it stops.
    fun observeSettings(owner: LifecycleOwner) {
        // Launched in the owner's scope, not viewModelScope, so the loop ends when the owner is
        // destroyed rather than when this ViewModel is cleared.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A qualified this is needed because a bare this here is the coroutine scope.
                collectSettings(this@SettingFragmentViewModel)
            }
        }
    }

}
