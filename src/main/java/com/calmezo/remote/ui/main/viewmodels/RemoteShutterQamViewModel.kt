/*
 * Backs the shutter quick-adjust panel for a remote camera. It exposes the current shutter,
 * capture rate and allowed range, and rebuilds the shutter-angle presets whenever camera info,
 * shutter state or capture rate changes. Those three sources are observed only while the
 * connection flow reports true: the init block subscribes or unsubscribes on each emission, and
 * onCleared unsubscribes once more. Shutter edits go to the active remote session, and slider
 * drags pause and resume the renderer.
 */
package com.calmezo.remote.ui.main.viewmodels

import android.util.Range
import common.RemoteStateProvider
import common.Renderer
import adjust.ShutterPreset
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.layout.qam.model.ShutterQamModel
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.features.ExposureFeature
import com.calmezo.remote.settings.VideoSettings
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.MutableValue
import o.V8ValueWeakSet
import o.clearRemoteLibraryVersion

class RemoteShutterQamViewModel @V8ValueWeakSet constructor() : ShutterQamModel() {

    /**
     * Seeded once from the exposure feature when the model is created; nothing in this class
     * writes to it afterward.
     */
    override val shutter: MutableValue<Long> = MutableValue.create(ExposureFeature.currentShutter())

    override val captureRate: MutableValue<Int> = MutableValue.create(VideoSettings.captureRate)

    /**
     * Read anew on each access, so it tracks the exposure feature instead of a cached value.
     */
    override val shutterRange: Range<Long>
        get() = ExposureFeature.shutterRange()

    /**
     * Defaults assume a 30 fps base, for example 1/240 is 4,166,666 ns after integer division. The
     * whole list is replaced by updateShutterPresetValues.
     */
    override var shutterPresetValues: List<Array<ShutterPreset>> = listOf(
        arrayOf(
            ShutterPreset(
                (1000000000 / 240).toLong(),
                "1/240",
                "45º"
            ),
            ShutterPreset(
                (1000000000 / 120).toLong(),
                "1/120",
                "90º"
            ),
            ShutterPreset(
                (1000000000 / 60).toLong(),
                "1/60",
                "180º"
            ),
            ShutterPreset(
                (1000000000 / 30).toLong(),
                "1/30",
                "360º"
            )
        )
    )

    /**
     * Lazy single instances, so removeObserver gets the same object that observeForever
     * registered. Each observer ignores the value it receives and recomputes the presets from
     * current state.
     */
    private val captureRateObserver by lazy {
        Observer<Int> {
            updateShutterPresetValues()
        }
    }

    private val exposureConfigObserver by lazy {
        Observer<ExposureConfig> {
            updateShutterPresetValues()
        }
    }

    private val cameraConnectionStateObserver by lazy {
        Observer<CameraInfoOuterClass.CameraInfo> {
            updateShutterPresetValues()
        }
    }

    internal fun subscribe() {
        SettingsData.currentCameraInfoLd.observeForever(cameraConnectionStateObserver)

        ExposureFeature.shutterState().observeForever(exposureConfigObserver)

        VideoSettings.captureRateState().observeForever(captureRateObserver)
    }

    internal fun unsubscribe() {
        SettingsData.currentCameraInfoLd.removeObserver(cameraConnectionStateObserver)

        ExposureFeature.shutterState().removeObserver(exposureConfigObserver)

        VideoSettings.captureRateState().removeObserver(captureRateObserver)
    }

    /**
     * The shifts give 8x, 4x, 2x and 1x the base rate. For example, 50 Hz antibanding yields 1/400
     * (2,500,000 ns), 1/200, 1/100 and 1/50 (20,000,000 ns).
     */
    internal fun updateShutterPresetValues() {
        // Base rate follows the antibanding frequency, otherwise the capture rate
        val fps = when (ExposureFeature.antibandingMode()) {
            // Antibanding takes precedence, so a 24 fps capture rate still yields 50-based presets
            // here.
            CameraInfoOuterClass.CameraInfo.AntibandingMode.ANTIBANDING_50HZ -> 50
            CameraInfoOuterClass.CameraInfo.AntibandingMode.ANTIBANDING_60HZ -> 60
            else -> VideoSettings.captureRate
        }

        // Shutter angles of 45º, 90º, 180º and 360º at the base rate
        shutterPresetValues = listOf(
            arrayOf(
                ShutterPreset(
                    (1000000000 / (fps shl 3)).toLong(),
                    "1/${fps shl 3}",
                    "45º"
                ),
                ShutterPreset(
                    (1000000000 / (fps shl 2)).toLong(),
                    "1/${fps shl 2}",
                    "90º"
                ),
                ShutterPreset(
                    (1000000000 / (fps shl 1)).toLong(),
                    "1/${fps shl 1}",
                    "180º"
                ),
                ShutterPreset(
                    (1000000000 / fps).toLong(),
                    "1/$fps",
                    "360º"
                )
            )
        )
    }

    override fun onShutterChanged(shutter: Long) {
        // With no active session the call is skipped and the value is not sent.
        RemoteData.session()?.setShutter(shutter)
    }

    override fun onShutterSliderDraggingStarted() {
        Renderer.pause()
    }

    override fun onShutterSliderDraggingStopped() {
        Renderer.resume()
    }

    init {
        // Runs in viewModelScope, so collection stops when the model is cleared.
        viewModelScope.launch {
            clearRemoteLibraryVersion.value(
                RemoteStateProvider.stateFlow().onEach { connected ->
                    if (connected) subscribe() else unsubscribe()
                }
            ).collect()
        }
    }

    override fun onCleared() {
        // Detaches the forever-observers, which cancelling the scope does not remove.
        unsubscribe()
        super.onCleared()
    }
}
