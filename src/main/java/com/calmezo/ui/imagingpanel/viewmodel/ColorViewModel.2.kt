package com.calmezo.ui.imagingpanel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.FloatSetting
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

class ColorViewModel : ViewModel() {

    // Collects every value the setting emits and hands it to this view model until the scope ends.
    fun observe(setting: FloatSetting) {
        // viewModelScope cancels this coroutine when the view model is cleared. Each call launches
        // a separate coroutine, so repeated calls are not deduplicated.
        viewModelScope.launch {
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(setting.write()) { value ->
                    onValueChanged(value)
                }
            ).TargetApi(setDeviceSingleCmd.INSTANCE)
        }
    }

    private fun onValueChanged(value: Float) {
    }
}
