package com.calmezo.ui.settings.viewmodels

import o.SettingsDialogs.SettingsDialogType

// Shows the satellite camera list only while that dialog type is the current one.
internal class SatelliteCameraListContinuation(private val value: SettingFragmentViewModel) :
    suspend (SettingsDialogType) -> Unit {

    override suspend fun invoke(result: SettingsDialogType) {
        // Every emitted type sets visibility, so any other dialog type hides the list again.
        val isVisible: Boolean = result == SettingsDialogType.SATELLITE_CAMERA_LIST
        this.value.setSatelliteCameraListVisible(isVisible)
    }
}
