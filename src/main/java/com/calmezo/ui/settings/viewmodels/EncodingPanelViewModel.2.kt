package com.calmezo.ui.settings.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EncodingPanelViewModel : ViewModel() {

    fun observeLifecycle(owner: LifecycleOwner) {
        // Each call starts another loop; it ends when the owner is destroyed or this ViewModel is
        // cleared.
        viewModelScope.launch {
            // Runs the block each time the owner reaches STARTED, cancelling it when it drops below
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onStarted()
            }
        }
    }

    private fun onStarted() {
    }
}
