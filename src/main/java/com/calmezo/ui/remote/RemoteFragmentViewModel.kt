package com.calmezo.ui.remote

import android.app.Application
import android.graphics.SurfaceTexture
import android.opengl.EGLContext
import android.opengl.Matrix
import android.util.Size
import android.view.Surface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.CameraManager
import com.calmezo.features.FocusFeature
import com.calmezo.features.Record
import com.calmezo.features.RemoteFeature
import common.Frame
import common.ScaleHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class RemoteFragmentViewModel @Inject constructor(
    val app: Application,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private var isSkippingEveryOtherFrame = false
    private var lastFrameProcessedTimeStamp = 0L
    private val minTimeBetweenFramesInMs = 30

    private val remoteFrameSize = Size(
        1280,
        720
    )

    /**
     * Created lazily since the listener needs a reference to this view model.
     */
    private val remoteConnectionListener: RemoteConnectionListener by lazy { RemoteConnectionListener(this) }

    private val _remoteRequestResetCameraSettingsFlow = MutableSharedFlow<Boolean>()
    val remoteRequestResetCameraSettingsFlow: SharedFlow<Boolean> = _remoteRequestResetCameraSettingsFlow

    internal val _remoteFrameProcessedFlow = MutableSharedFlow<Frame>()
    val remoteFrameProcessedFlow: SharedFlow<Frame> = _remoteFrameProcessedFlow

    /**
     * Registers the remote connection listener with [RemoteFeature].
     */
    fun initRenderer() {
        RemoteFeature.registerListener(remoteConnectionListener)
    }

    /**
     * Process the new frame, optionally applying the Focus Assist if that feature is turned on.
     *
     * This is also where we throttle the number of frames sent while frames are being skipped.
     *
     * @param matrix matrix of current frame.
     * @param isFocusAssistActive whether or not to process the Focus Assist effect.
     */
    fun onFrameAvailable(
        matrix: FloatArray,
        isFocusAssistActive: Boolean
    ) {

        val currentTime = System.currentTimeMillis()

        // Drop frames that arrive too soon after the last processed one
        if (isSkippingEveryOtherFrame) {
            val timeElapsedSinceLastFrame = (currentTime - lastFrameProcessedTimeStamp)
            // A frame arriving 30 ms or less after the last one sent is dropped and reported as
            // suppressed, so at most about 33 frames per second get through.
            if (timeElapsedSinceLastFrame <= minTimeBetweenFramesInMs) {
                remoteConnectionListener.sendRemoteFrameWasSuppressed()
                return
            }
        }

        // Works on a copy so the caller's matrix is never changed by the translate and scale
        // below.
        val processedTextureMatrix = matrix.clone()
        if (RemoteFeature.isRecording()) {
            ScaleHandler.getInstance().processTextureMatrix(
                matrix.clone(),
                false
            )
            if (isFocusAssistActive) {
                val focusArea = FocusFeature.getMucus()
                // A focus area of 1 would give a zero translate and a unit scale, leaving the
                // matrix unchanged, so the math is skipped.
                if (focusArea != 1f) {
                    // Crops the texture to the centred focus area. Because the scale is applied
                    // after the translate, u maps to translate + focusArea·u; with focusArea 0.5
                    // the translate is 0.25, so u spans 0.25 to 0.75.
                    val translate = (1f - focusArea) /2f
                    Matrix.translateM(processedTextureMatrix, 0, translate, translate, 0f)
                    Matrix.scaleM(processedTextureMatrix, 0, focusArea, focusArea, 0f)
                }
            }
            RemoteFeature.sendTextureMatrixToEncoder(processedTextureMatrix)
        }
        else {
            if (!Record.isFocusAssistOn()) ScaleHandler.getInstance().applyTextureMatrix(matrix.clone())
            RemoteFeature.sendTextureMatrixToEncoder(processedTextureMatrix)
        }
        // Only frames that were sent update the timestamp, so dropped frames never push the next
        // allowed frame later.
        lastFrameProcessedTimeStamp = currentTime
        viewModelScope.launch(defaultDispatcher, block = RemoteFrameProcessedCollector(this))
    }

    /**
     * Passes a new camera [Surface] to the camera, initializes the [ScaleHandler] and, when
     * [RemoteFeature] is active, sets up its EGL context, filter renderer and encoders.
     */
    fun onSurfaceCreated(
        surfaceTexture: SurfaceTexture,
        textureId: Int,
        eglContext: EGLContext
    ) {
        val cameraSurface = Surface(surfaceTexture)
        CameraManager.setPreviewSurfaces(cameraSurface, remoteFrameSize)

        ScaleHandler.getInstance().init(textureId, eglContext)

        // The remote encoder setup reuses the same texture and EGL context that were handed to the
        // ScaleHandler.
        if (RemoteFeature.isActive()) {
            RemoteFeature.apply {
                setEglContext(eglContext)
                initFilterRenderer(textureId)
                initEncoders()
            }
        }
    }

}
