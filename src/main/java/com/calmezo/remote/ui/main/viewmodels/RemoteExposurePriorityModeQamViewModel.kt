package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.features.ExposureFeature
import com.calmezo.remote.settings.VideoSettings
import common.RemoteStateProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.ExposurePriorityMode

/**
 * The exposure priority QAM on the controlling phone: the modes that the camera phone's camera
 * offers, and the target ISO or shutter that its auto exposure holds, sent to it as picked here.
 */
class RemoteExposurePriorityModeQamViewModel @Inject constructor() : ExposurePriorityModeQamModel() {

    /**
     * removeObserver needs the exact instance passed to observeForever, so the same object is
     * kept.
     */
    private val targetIsoObserver by lazy { Observer<Int> { refreshPriorityMode() } }
    private val targetShutterObserver by lazy { Observer<Long> { refreshPriorityMode() } }

    init {
        viewModelScope.launch {
            // The modes follow the camera phone while it is connected.
            RemoteStateProvider.stateFlow().collect { connected ->
                unsubscribe()
                if (connected) {
                    refreshAvailableModes()
                    refreshPriorityMode()
                    subscribe()
                }
            }
        }
    }

    /** OFF always; ISO and SHUTTER when the camera phone's camera supports that priority. */
    internal fun refreshAvailableModes() {
        val cameraInfo = SettingsData.cameraInfo()
        val availableModes = arrayListOf(ExposurePriorityMode.OFF)
        if (cameraInfo.isAEIsoPrioritySupported) availableModes.add(ExposurePriorityMode.ISO)
        if (cameraInfo.isAEShutterPrioritySupported) availableModes.add(ExposurePriorityMode.SHUTTER)
        exposurePriorityModelEntries.value = availableModes.toTypedArray()
    }

    /** A target of zero or less means unset. When both targets are set, ISO wins. */
    internal fun refreshPriorityMode() {
        exposurePriorityMode.value = if (ExposureFeature.getTargetIso() <= 0) {
            if (ExposureFeature.getTargetShutter() <= 0) ExposurePriorityMode.OFF
            else ExposurePriorityMode.SHUTTER
        } else {
            ExposurePriorityMode.ISO
        }
    }

    override fun onExposurePriorityModeChanged(exposurePriorityMode: ExposurePriorityMode) {
        this.exposurePriorityMode.value = exposurePriorityMode
        // Zero clears a target, so choosing one mode leaves only that mode's target possibly
        // nonzero.
        when (exposurePriorityMode) {
            ExposurePriorityMode.SHUTTER -> setTargetIso(0)
            ExposurePriorityMode.ISO -> setTargetShutter(0L)
            ExposurePriorityMode.OFF -> {
                setTargetIso(0)
                setTargetShutter(0L)
            }
        }
    }

    override fun onExposurePriorityModeValueSelected(stringValue: String) {
        if (exposurePriorityMode.value == ExposurePriorityMode.ISO) {
            setTargetShutter(0L)
            setTargetIso(stringValue.toInt())
        } else {
            // A shutter angle in degrees at the camera phone's capture rate, as nanoseconds: 180º
            // at 24 fps is 1e9 / 48.
            val shutterAngle = stringValue.replace("\u00ba", "", false).toFloat() / 360.0f
            val exposureTime = 1E09f / (VideoSettings.captureRate / shutterAngle)
            setTargetIso(0)
            setTargetShutter(exposureTime.toLong())
        }
    }

    private fun setTargetIso(iso: Int) {
        ExposureFeature.setTargetIso(iso)
        RemoteData.session()?.setTargetIso(iso)
    }

    private fun setTargetShutter(shutter: Long) {
        ExposureFeature.setTargetShutter(shutter)
        RemoteData.session()?.setTargetShutter(shutter)
    }

    internal fun subscribe() {
        ExposureFeature.targetIsoData.observeForever(targetIsoObserver)
        ExposureFeature.targetShutterData.observeForever(targetShutterObserver)
    }

    internal fun unsubscribe() {
        ExposureFeature.targetIsoData.removeObserver(targetIsoObserver)
        ExposureFeature.targetShutterData.removeObserver(targetShutterObserver)
    }

    override fun onCleared() {
        unsubscribe()
        super.onCleared()
    }
}
