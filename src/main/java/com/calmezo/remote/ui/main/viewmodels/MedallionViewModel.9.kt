package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.remote.core.AppSettings

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import o.MediaCodecVideoRenderer
import o.clearRemoteLibraryVersion
import o.setRemoteProtobufVersion

class MedallionViewModel(
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private fun addInterfaceVisibilityObserver() {
        // Recompute the interface visibility whenever the app settings change.
        AppSettings.read().observeForever { refreshVisibility() }

        // Runs on defaultDispatcher; viewModelScope cancels it when this ViewModel is cleared.
        viewModelScope.launch(defaultDispatcher) {
            // The bare collect() is what starts collection, and it discards every element it
            // receives.
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(MediaCodecVideoRenderer.TargetApi()) {
                    refreshVisibility()
                }
            ).collect()
        }
    }
}
