/*
 * Drives an ISO quick-access menu for a remote camera by sending chosen ISO values to the remote
 * session and building preset rows from the supported ISO range. A collector started at
 * construction adds the LiveData observers while the remote state flow reports connected and
 * removes them otherwise. Each camera info emission rebuilds the presets. Slider positions are
 * mapped onto the range, written to isoState and sent through setIso. Dragging starts and stops
 * the Renderer, and onCleared removes the observers.
 */
package com.calmezo.remote.ui.main.viewmodels

import android.util.Range
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.layout.qam.model.IsoQamModel
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.features.ExposureFeature
import common.IsoPreset
import common.IsoState
import common.RemoteStateProvider
import common.Renderer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.math.roundToInt

class RemoteIsoQamViewModel @Inject constructor(
) : IsoQamModel() {

    /**
     * Starts at ISO 0 and position 0 until the slider first moves.
     */
    override val isoState: MutableState<IsoState> = mutableStateOf(IsoState(0L, 0.0f))

    private val exposureConfigObserver: Observer<ExposureConfig> by lazy(IsoConfigSupplier(this))

    private val cameraConnectionStateObserver: Observer<CameraInfoOuterClass.CameraInfo> by lazy {
        Observer<CameraInfoOuterClass.CameraInfo> {
            // Presets depend on isoRange, so they are rebuilt whenever the camera info changes.
            updateIsoPresetValues()
        }
    }

    internal fun subscribe() {
        // observeForever is not tied to a lifecycle, so these observers stay attached until
        // unsubscribe runs.
        SettingsData.currentCameraInfoLd.observeForever(cameraConnectionStateObserver)
        ExposureFeature.configData.observeForever(exposureConfigObserver)
    }

    internal fun unsubscribe() {
        SettingsData.currentCameraInfoLd.removeObserver(cameraConnectionStateObserver)
        ExposureFeature.configData.removeObserver(exposureConfigObserver)
    }

    override fun onCleared() {
        unsubscribe()
        super.onCleared()
    }

    override fun onIsoChanged(iso: Int) {
        // Clamping keeps the value inside the supported range, e.g. 50 in 100..6400 becomes 100;
        // setIso runs only when the result differs from the current config.
        val newIso: Int? = isoRange.clamp(iso)
        val currentIso = ExposureFeature.config.iso
        if (currentIso != newIso) {
            RemoteData.session()?.setIso(newIso!!)
        }
    }

    override fun onIsoSliderChanged(position: Float) {
        viewModelScope.launch {
            val range = isoRange
            // Linear mapping, e.g. range 100..3200 at position 0.5 gives 100 + 0.5 × 3100 = 1650.
            val iso = (range.lower + position.coerceIn(0f, 1f) * (range.upper - range.lower)).toLong()
            isoState.value = IsoState(iso, position)
            RemoteData.session()?.setIso(iso.toInt())
        }
    }

    override fun onIsoSliderDraggingStarted() {
        Renderer.start()
    }

    override fun onIsoSliderDraggingStopped() {
        Renderer.stop()
    }

    override val isoRange: Range<Int>
        get() = ExposureFeature.supportedIsoRange

    /**
     * Rebuilds the presets as two rows: the range bounds plus doubling steps from 25 that lie inside the range.
     */
    private fun updateIsoPresetValues() {
        // Trace for range 100..3200: 25, 50 and 100 are skipped, then 200, 400, 800 and 1600 are
        // added, and the loop stops at 3200. The list is [100, 200, 400, 800, 1600, 3200], split
        // into [100..800] and [1600, 3200].
        var isoPreset = 25
        val list: MutableList<IsoPreset> = mutableListOf()
        list.add(IsoPreset(isoRange.lower.toLong()))
        while (list.size < 7 && isoPreset < isoRange.upper) {
            if (isoPreset > isoRange.lower) {
                list.add(IsoPreset(isoPreset.toLong()))
            }
            isoPreset = isoPreset shl 1
        }
        list.add(IsoPreset(isoRange.upper.toLong()))
        val split = minOf(4, list.size)
        isoPresetValues = listOf(
            list.subList(0, split).toTypedArray(),
            list.subList(split, list.size).toTypedArray()
        )
    }

    /**
     * Default rows are used until the first camera info emission.
     */
    override var isoPresetValues: List<Array<IsoPreset>> =
        listOf(
            arrayOf(
                IsoPreset(25),
                IsoPreset(50),
                IsoPreset(100),
                IsoPreset(200)
            ),
            arrayOf(
                IsoPreset(400),
                IsoPreset(800),
                IsoPreset(1600),
                IsoPreset(3200)
            )
        )

    init {
        viewModelScope.launch {
            // onEach comes before distinctUntilChanged, so every emission, repeats included, calls
            // subscribe or unsubscribe.
            RemoteStateProvider.stateFlow()
                .onEach { connected -> if (connected) subscribe() else unsubscribe() }
                .distinctUntilChanged()
                .collect()
        }
    }

    // Maps the slider position quadratically onto the ISO range and snaps down to a multiple of 25.
    private fun CoroutineScope.update(
        value: Float
    ) {
        // Quadratic mapping, e.g. 0.3 in 100..3200 gives 0.09 × 3100 + 100 = 379, which snaps down
        // to 375 before onIsoChanged clamps it.
        launch {
            onIsoChanged(
                value.pow(2F).times(isoRange.upper - isoRange.lower)
                    .plus(isoRange.lower).roundToInt().let { it - it.mod(25) }
            )
        }
    }
}
