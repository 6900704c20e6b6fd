package com.calmezo.ui.camera

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.calmezo.activity.CalmezoActivityViewModel
import android.util.Size
import com.calmezo.camera.CameraManager
import com.calmezo.features.Record
import com.calmezo.settings.VideoSettings
import com.calmezo.viewmodel.GraphicProcessorViewModel
import o.FilmLook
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

    /** Set when a recording failed to start; cleared each time the camera screen starts. */
    private var recordingStartFailed = false

    fun clearRecordingFlag() {
        recordingStartFailed = false
    }

    /** The recording did not start: it is marked as failed and the record state goes back to idle. */
    @Suppress("UNUSED_PARAMETER")
    fun onStartRecordingFailed(graphicProcessor: GraphicProcessorViewModel) {
        recordingStartFailed = true
        Record.setRecording(false)
    }

    /** Readies the recorder once the camera is open: the record state starts over in the current mode. */
    @Suppress("UNUSED_PARAMETER")
    fun initializeRecorder(graphicProcessor: GraphicProcessorViewModel) {
        Record.initialize()
    }

    /** The size the video is recorded at. */
    fun getFinalResolution(): Size = VideoSettings.getResolutionState().createSpecializedTypeReference() as Size

    /** Width over height of the recorded video, which the preview container keeps. */
    fun getVideoAspectRatio(): Double {
        val size = getFinalResolution()
        return size.width.toDouble() / size.height
    }

    private val glTransform = MutableLiveData<Unit>()

    /** Fires when the preview's GL transforms change (a camera facing the other way). */
    val glTransformLd: LiveData<Unit> = glTransform

    /** The preview's 4x4 GL transform: identity, mirrored horizontally for a mirrored camera. */
    fun genPreviewGLTransforms(): FloatArray {
        val matrix = FloatArray(16)
        android.opengl.Matrix.setIdentityM(matrix, 0)
        if (CameraManager.isMirrored()) {
            android.opengl.Matrix.scaleM(matrix, 0, -1f, 1f, 1f)
        }
        return matrix
    }

    private val lutId = MutableLiveData<Int>()

    /** The 3D LUT of the film look now applied; timeline tells whether it comes from the look chosen for the film. */
    @Suppress("UNUSED_PARAMETER")
    fun update3DLut1(look: FilmLook, timeline: Boolean) {
        lutId.value = look.lut.id
    }

    /** Keeps the graphic processor's configuration check current with the applied LUT while the owner lives. */
    fun addLutObservers(owner: LifecycleOwner, graphicProcessor: GraphicProcessorViewModel) {
        lutId.observe(owner) { graphicProcessor.checkConfiguration() }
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
