/*
 * Keeps a quick-access exposure priority control in step with the current camera and the exposure
 * feature's target ISO and shutter values. Each camera event rebuilds the list of offered modes
 * and re-derives the current mode, and two forever-observers re-derive the mode whenever either
 * target changes. User actions write back: choosing a mode zeroes the target it excludes, and
 * choosing a value sets one target and zeroes the other. Because observeForever has no lifecycle
 * owner, the observers are detached before each rebuild and when the view model is cleared.
 */
package com.calmezo.ui.main.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.CameraManager
import com.calmezo.features.ExposureFeature
import com.calmezo.features.ReticlesFeature
import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel
import com.calmezo.settings.VideoSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import o.CameraEvents
import o.ExposurePriorityMode
import o.TargetApi
import o.V8ValueWeakSet
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

class ExposurePriorityModeQamViewModel @V8ValueWeakSet constructor(
    private val defaultDispatcher: CoroutineDispatcher
): ExposurePriorityModeQamModel() {

    /**
     * Starts as OFF until the first camera event derives the real mode from the feature's targets.
     */
    override val exposurePriorityMode = mutableStateOf(ExposurePriorityMode.OFF)
    override val exposurePriorityModelEntries = mutableStateOf(enumValues<ExposurePriorityMode>())

    /**
     * Lazy, so each observer is one stable instance; removeObserver only detaches the exact
     * instance that was added.
     */
    private val targetIsoObserver by lazy { Observer<Int> { refreshPriorityMode() } }
    private val targetShutterObserver by lazy { Observer<Long> { refreshPriorityMode() } }

    init {
        viewModelScope.launch {
            // Re-evaluates the available modes and the current mode on every camera change
            clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(CameraEvents.getCameraFlow()) {
                // Observers are detached while the modes are rebuilt, then reattached; on reattach
                // LiveData may deliver its current value at once, which triggers one more refresh.
                unsubscribe()
                refreshAvailableModes()
                refreshPriorityMode()
                subscribe()
            }).TargetApi(setDeviceSingleCmd.INSTANCE)
        }
    }

    /**
     * OFF is always offered; ISO and SHUTTER are added only when the current camera supports
     * manual control of them, so the list holds one to three entries in that order.
     */
    internal fun refreshAvailableModes() {
        val availableModes = arrayListOf<ExposurePriorityMode>()
        availableModes.add(ExposurePriorityMode.OFF)
        if (CameraManager.getCurrentCamera().supportsManualIso())
            availableModes.add(ExposurePriorityMode.ISO)
        if (CameraManager.getCurrentCamera().supportsManualShutter())
            availableModes.add(ExposurePriorityMode.SHUTTER)
        exposurePriorityModelEntries.value = availableModes.toTypedArray()
    }

    internal fun refreshPriorityMode() {
        // A positive target ISO wins: ISO 100 with a nonzero shutter still reports ISO; zero or
        // negative values for both give OFF.
        exposurePriorityMode.value = if (ExposureFeature.getTargetIso() <= 0) {
            if (ExposureFeature.getTargetShutter() <= 0) ExposurePriorityMode.OFF
            else ExposurePriorityMode.SHUTTER
        } else {
            ExposurePriorityMode.ISO
        }
    }

    override fun onExposurePriorityModeChanged(exposurePriorityMode: ExposurePriorityMode) {
        // The state changes at once for the UI, while the feature writes run on the injected
        // dispatcher.
        this.exposurePriorityMode.value = exposurePriorityMode
        viewModelScope.launch(defaultDispatcher) {
            when (exposurePriorityMode) {
                ExposurePriorityMode.SHUTTER -> ExposureFeature.setTargetIso(0)
                ExposurePriorityMode.ISO -> ExposureFeature.setTargetShutter(0L)
                ExposurePriorityMode.OFF -> {
                    ExposureFeature.setTargetIso(0)
                    ExposureFeature.setTargetShutter(0L)
                }
            }
        }
    }

    override fun onExposurePriorityModeValueSelected(stringValue: String) {
        viewModelScope.launch(defaultDispatcher) {
            ReticlesFeature.refresh()
            // Any mode other than ISO, OFF included, reads the string as a shutter angle.
            if (exposurePriorityMode.value == ExposurePriorityMode.ISO) {
                ExposureFeature.setTargetShutter(0L)
                ExposureFeature.setTargetIso(stringValue.toInt())
            } else {
                // The value is a shutter angle in degrees, turned into an exposure time in nanoseconds
                val shutterAngle = stringValue.replace("\u00ba", "", false).toFloat() / 360.0f
                // Example: "180" plus the stripped suffix at 24 fps gives 0.5, then 24 / 0.5 = 48,
                // and 1e9 / 48 ≈ 20,833,333 ns, half a frame period.
                val exposureTime = 1E09f / (VideoSettings.getFrameRate() / shutterAngle)
                ExposureFeature.setTargetIso(0)
                ExposureFeature.setTargetShutter(exposureTime.toLong())
            }
        }
    }

    internal fun subscribe() {
        ExposureFeature.getTargetIsoData().observeForever(targetIsoObserver)
        ExposureFeature.getTargetShutterData().observeForever(targetShutterObserver)
    }

    internal fun unsubscribe() {
        ExposureFeature.getTargetIsoData().removeObserver(targetIsoObserver)
        ExposureFeature.getTargetShutterData().removeObserver(targetShutterObserver)
    }

    override fun onCleared() {
        // Removes the forever-observers, which would otherwise keep this view model referenced
        // after it is cleared.
        unsubscribe()
        super.onCleared()
    }

}
