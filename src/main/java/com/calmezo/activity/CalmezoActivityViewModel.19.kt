package com.calmezo.activity

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.util.Size
import android.view.WindowInsets
import com.calmezo.camera.CameraManager
import com.calmezo.features.ColorBehaviorFeature
import com.calmezo.features.FilmLooksFeature
import com.calmezo.features.Screen
import com.calmezo.features.TonemapFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.settings.VideoSettings
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import adjust.AudioDevice
import com.calmezo.camera.CameraEvent
import adjust.CutoutArea
import adjust.ImageSupport
import adjust.ListTypeCreator
import androidx.lifecycle.MutableLiveData as LiveValue
import adjust.MinFrameRateFeature
import adjust.RendererCapabilitiesListener
import adjust.ScreenshotStore
import kotlinx.coroutines.Job as TaskHandle
import adjust.TaskLauncher
import adjust.ValueHolder
import adjust.ViewModelScopes
import adjust.loadScaledBitmap

open class CalmezoActivityViewModel() : BaseActivityViewModel(), RendererCapabilitiesListener.Callback {
    private var loadPresetRequestJob: TaskHandle? = null

    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private val hudMessageLD = LiveValue<String>()
    private var displayCutoutList = ValueHolder<List<CutoutArea>>()

    /**
     * This does nothing when no job has been assigned.
     */
    fun stopDynamicLinkLoadPresetRequestObserver() {
        loadPresetRequestJob?.cancel(null)
    }

    fun playErrorTone() {
        TaskLauncher.launch(ViewModelScopes.scopeOf(this), defaultDispatcher, null, PlayErrorToneTask(null), 2)
    }

    fun onFilmLookChanged(calmezoActivity: CalmezoActivity) {
        // These corrections run only when the current film look is not enabled. Each check that
        // fires posts its own HUD message.
        if (!FilmLooksFeature.isEnabled(FilmLooksFeature.current)) {
            if (!TonemapFeature.isEnabled() || !ColorBehaviorFeature.isEnabled()) {
                var hudMessage = ""

                // The outer check guarantees at least one of the two features is disabled, so one
                // branch always sets a message and the HUD never gets an empty string.
                if (!TonemapFeature.isEnabled() && !ColorBehaviorFeature.isEnabled()) {
                    hudMessage = calmezoActivity.getString(2132017795)
                } else if (!TonemapFeature.isEnabled()) {
                    hudMessage = calmezoActivity.getString(2132017796)
                } else if (!ColorBehaviorFeature.isEnabled()) {
                    hudMessage = calmezoActivity.getString(2132017428)
                }

                // Both features are reset even when only one of them was disabled.
                ColorBehaviorFeature.reset()
                TonemapFeature.reset()
                if (CameraManager.isStarted()) {
                    CameraManager.reportEvent(CameraEvent.CAMERA_STARTED_WITH_NON_NATIVE_CURVE)
                }
                hudMessageLD.setValue(hudMessage)
            }

            // Manual white balance falls back to auto when the camera cannot do it manually.
            if (!CameraManager.getCapabilities().supportsManualWhiteBalance() && WhiteBalanceFeature.isManual()) {
                WhiteBalanceFeature.reset()
                WhiteBalanceFeature.setLocked(false)
                WhiteBalanceFeature.setMode(WhiteBalanceFeature.Mode.AUTO)
                hudMessageLD.setValue(calmezoActivity.getString(2132018001))
            }

            if (MinFrameRateFeature.isMinFrameRateModeFixed()) {
                MinFrameRateFeature.setMinFrameRateModeFixed(false)
                MinFrameRateFeature.setTargetFps(null)
                hudMessageLD.setValue(calmezoActivity.getString(2132017967))
            }
        }
    }

    open fun getSafeInsets(insets: WindowInsets): Rect {
        val result = Rect()
        ImageSupport.createCompressedFormat()

        // Without a display cutout the result is an all-zero Rect, and the shared inset rect and
        // cutout list keep their previous values.
        insets.displayCutout?.let { cutout ->
            val displayWidth = Screen.displaySize().value().x
            val displayHeight = Screen.displaySize().value().y

            val cutoutList = arrayListOf<CutoutArea>()

            var drawIndicator = false
            cutout.boundingRects.forEach {
                if (!drawIndicator && it.bottom in 1..300 && it.right in 1..300) {
                    drawIndicator = true
                }

                // Classify the cutout by the screen edges its bounding rect touches
                val cutoutType = when {
                    it.left == 0 && it.right > 0 && it.top == 0 && it.bottom < displayHeight -> {
                        CutoutArea.Position.TOP_LEFT
                    }

                    it.left > 0 && it.right < displayWidth && it.top == 0 && it.bottom < displayHeight -> {
                        CutoutArea.Position.TOP_CENTER
                    }

                    it.left > 0 && it.right == displayWidth && it.top == 0 && it.bottom < displayHeight -> {
                        CutoutArea.Position.TOP_RIGHT
                    }

                    it.left > 0 && it.right == displayWidth && it.top > 0 && it.bottom < displayHeight -> {
                        CutoutArea.Position.RIGHT_CENTER
                    }

                    it.left > 0 && it.right == displayWidth && it.top > 0 && it.bottom == displayHeight -> {
                        CutoutArea.Position.BOTTOM_RIGHT
                    }

                    it.left > 0 && it.right < displayWidth && it.top > 0 && it.bottom == displayHeight -> {
                        CutoutArea.Position.BOTTOM_CENTER
                    }

                    it.left == 0 && it.right < displayWidth && it.top > 0 -> {
                        if (it.bottom == displayHeight) {
                            CutoutArea.Position.BOTTOM_LEFT
                        } else {
                            CutoutArea.Position.LEFT_CENTER
                        }
                    }

                    else -> {
                        CutoutArea.Position.LEFT_CENTER
                    }
                }

                cutoutList.add(
                    CutoutArea(
                        cutoutType,
                        Size(it.width(), it.height())
                    )
                )
            }

            // The shared rect stores all four safe insets, but the returned Rect carries only top
            // and bottom. Left and right are always 0.
            Screen.safeInsetRect().set(cutout.safeInsetLeft, cutout.safeInsetTop, cutout.safeInsetRight, cutout.safeInsetBottom)
            val top = cutout.safeInsetTop
            displayCutoutList.setValue(ListTypeCreator.copyOf(cutoutList))
            // The bottom inset is applied only when Screen.useBottomInset() allows it. Otherwise
            // it is 0.
            val bottom = if (Screen.useBottomInset()) cutout.safeInsetBottom else 0

            result.set(0, top, 0, bottom)
        }
        return result
    }

    fun onNewAudioSourceAvailable(
        audioSourceList: List<AudioDevice>,
        audioSinkList: List<AudioDevice>,
    ) {
        TaskLauncher.launch(
            ViewModelScopes.scopeOf(this),
            defaultDispatcher,
            null,
            NewAudioSourceTask(audioSourceList, audioSinkList, this, null),
            2
        )
    }

    fun setScreenshot(context: Context, uri: Uri?) {
        // A null uri clears the stored screenshot.
        if (uri == null) {
            ScreenshotStore.setBitmap(null)
        } else {
            val isValidRequest = ImageSupport.useScaledDecode()

            // This path decodes the image scaled to the current video resolution.
            if (isValidRequest) {
                val width = VideoSettings.resolution().width
                val height = VideoSettings.resolution().height
                val size = Size(width, height)

                try {
                    val bitmap = context.contentResolver.loadScaledBitmap(uri, size)
                    ScreenshotStore.setBitmap(bitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val source = ImageDecoder.createSource(context.contentResolver, uri)
                    val decodedBitmap = ImageDecoder.decodeBitmap(source)
                    ScreenshotStore.setBitmap(decodedBitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
