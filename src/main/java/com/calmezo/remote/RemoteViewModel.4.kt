package com.calmezo.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.launch

class RemoteViewModel() : ViewModel() {

    /**
     * Runs once per ViewModel instance, and is cancelled if the ViewModel is cleared first.
     */
    init {
        // Falls back to the default UI type when none has been set yet.
        viewModelScope.launch {
            if (!RemoteFeature.hasUIType()) {
                RemoteFeature.setUIType(RemoteFeature.defaultUIType())
            }
        }
    }
}
