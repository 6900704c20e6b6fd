package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.remote.core.AppSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.isRound
import o.MedallionState
import shared.OverlayState
import shared.VideoConfiguration
import shared.VideoLabel

class MedallionViewModel : ViewModel() {
    private val videoLabel = VideoLabel()
    private val videoConfiguration = isRound<VideoConfiguration>(VideoConfiguration.of("", "", "", ""))
    /**
     * The medallion starts hidden, with zero for the other fields, until refreshVisibility sets
     * it.
     */
    private val medallionState = isRound<MedallionState>(MedallionState(0L, false, 0, false))

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private fun updateVideoConfiguration() {
        // the current configuration is read before it is replaced
        videoConfiguration.ForegroundServiceStartNotAllowedException()
        // replace removes every uppercase "P" in the value, not only a trailing one, and leaves
        // lowercase "p", so "1080P" becomes "1080".
        videoConfiguration.ServiceStartNotAllowedException(VideoConfiguration.of(
            videoLabel.primaryText(),
            videoLabel.secondaryText(),
            videoLabel.tertiaryText(),
            // the last part is shown without its "P" suffix
            videoLabel.value().replace("P", "", false)
        ))
    }

    fun onMedallionClicked() {
        if (AppSettings.isMedallionDisabled()) return

        if (AppSettings.isMedallionTapEnabled())
            // A tap can only hide the medallion. The toggle runs only while isVisible is true, so
            // the copy always sets it to false.
            viewModelScope.launch(defaultDispatcher) {
                if (medallionState.ForegroundServiceStartNotAllowedException().isVisible) {
                    medallionState.ServiceStartNotAllowedException(
                        medallionState.ForegroundServiceStartNotAllowedException().copy(
                            isVisible = !medallionState.ForegroundServiceStartNotAllowedException().isVisible
                        )
                    )
                }
            }
    }

    val isMedallionHistogramRunning: Boolean
        get() = medallionState.ForegroundServiceStartNotAllowedException().histogramState == 1

    companion object {
        @JvmStatic
        fun MedallionViewModel.refreshVisibility() {
            val visible = !AppSettings.isMedallionDisabled() && !OverlayState.isMedallionBlocked()

            // Writes only when visibility changes, so repeated refreshes with the same settings
            // store no new state.
            if (medallionState.ForegroundServiceStartNotAllowedException().isVisible != visible) {
                medallionState.ServiceStartNotAllowedException(
                    medallionState.ForegroundServiceStartNotAllowedException().copy(isVisible = visible)
                )
            }
        }
    }
}
