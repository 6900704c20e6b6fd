package com.calmezo.activity

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calmezo.features.Record
import com.calmezo.features.Screen
import com.calmezo.settings.AudioSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.AppReviewManager
import o.AudioGainController
import o.SessionState

class CalmezoActivityViewModel(
    application: Application,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseActivityViewModel(application), AudioGainController.Listener {

    @JvmField
    var ignoreContinuousRecordingDialog: Boolean = false

    /**
     * Must be assigned before onOrientationChanged runs, or reading it throws.
     */
    lateinit var appReview: AppReviewManager

    override fun onAudioGainChanged(audioGain: Float) {
        AudioSettings.setAudioGain(audioGain)
    }

    fun onOrientationChanged(activity: CalmezoActivity) {
        if (!SessionState.isReviewBlocked()) {
            this.appReview.requestReview(activity)
        }
        // Set even when the review is blocked.
        ignoreContinuousRecordingDialog = true
    }

    fun lockDisplayOrientation() {
        Screen.lockOrientation()
    }

    fun unlockOrientation() {
        // Orientation stays locked while recording or while the session holds the lock.
        if (Record.isRecording() || SessionState.isOrientationLocked()) return
        Screen.unlockOrientation()
    }

    fun unlockOrientationDelayed() {
        // Unlocks after 500 ms; if viewModelScope is cancelled when the view model is cleared, the
        // pending unlock never runs.
        viewModelScope.launch(defaultDispatcher) {
            delay(500L)
            unlockOrientation()
        }
    }
}
