package com.calmezo.layout.qam.model

import androidx.lifecycle.ViewModel
import o.MutableValue

/**
 * Data of the remote QAM, which starts controlling another phone or acting as its satellite
 * camera. Either choice can be a Pro feature, marked by the flags below.
 */
open class RemoteQamModel : ViewModel() {

    /** Pro features of this QAM, by the id the feature lists use. */
    enum class ProFeature(val id: String) {
        REMOTE_QAM_REMOTE_CONTROL("remote_qam_remote_control"),
        REMOTE_QAM_SATELLITE_CAMERA("remote_qam_satellite_camera"),
    }

    private val remoteControlProFeature: MutableValue<Boolean> = MutableValue.create(false)
    private val satelliteCameraProFeature: MutableValue<Boolean> = MutableValue.create(false)

    fun isRemoteQamRemoteControlProFeature(): MutableValue<Boolean> = remoteControlProFeature

    fun isRemoteQamSatelliteCameraProFeature(): MutableValue<Boolean> = satelliteCameraProFeature

    open fun onRemoteControlClicked() {}

    open fun onSatelliteCameraClicked() {}

    open fun onProFeatureClicked(proFeature: String) {}
}
