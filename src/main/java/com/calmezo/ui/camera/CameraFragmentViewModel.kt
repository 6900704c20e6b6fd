package com.calmezo.ui.camera

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.calmezo.activity.CalmezoActivityViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The camera fragment's view model: it is tied to the activity's view model and lifecycle, tells
 * the preview whether a frame is wanted and runs work off the main thread.
 */
class CameraFragmentViewModel(
    app: Application,
    private val defaultDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
) : AndroidViewModel(app) {

    private var activityViewModel: CalmezoActivityViewModel? = null
    private var owner: LifecycleOwner? = null

    private val extractFrame = MutableStateFlow(false)

    /** True while a frame of the preview is wanted; the preview then hands it to onFrameExtracted. */
    val extractFrameSf: StateFlow<Boolean> = extractFrame

    /** True while the preview shows the focus assist effect. */
    private val focusAssistActive = MutableStateFlow(false)

    /** The job that switches focus assist off once focusing has settled; null while none runs. */
    internal var deactivateFocusAssistJob: Job? = null

    private val maxFileSizeOrDurationReached = MutableLiveData<Unit>()

    /** Fires each time the recorder ends a clip at the maximum file size or duration. */
    val maxFileSizeOrDurationReachedLD: LiveData<Unit> = maxFileSizeOrDurationReached

    /** The gain the recorder applies to the recorded audio (AudioSettings' value, 1 unchanged). */
    private var audioGain = 1.0f

    fun setAudioGain(gain: Float) {
        audioGain = gain
    }

    fun initialize(activityViewModel: CalmezoActivityViewModel, owner: LifecycleOwner) {
        this.activityViewModel = activityViewModel
        this.owner = owner
    }

    /** The frame asked for has arrived: no more frames are wanted. */
    @Suppress("UNUSED_PARAMETER")
    fun onFrameExtracted(bitmap: Bitmap) {
        extractFrame.value = false
    }

    fun setFocusAssistActive(active: Boolean) {
        focusAssistActive.value = active
    }

    /** Runs the block on the default dispatcher after the given delay. */
    fun runOnBackground(delayMillis: Long = DEFAULT_DELAY_MILLIS, block: () -> Unit) {
        viewModelScope.launch(defaultDispatcher) {
            delay(delayMillis)
            block()
        }
    }

    /** Lets go of the recording side of the camera: the activity and the lifecycle it was tied to. */
    fun releaseRecorder() {
        activityViewModel = null
        owner = null
    }

    companion object {
        const val DEFAULT_DELAY_MILLIS = 100L
    }
}
