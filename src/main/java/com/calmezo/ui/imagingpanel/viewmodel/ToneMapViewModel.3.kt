package com.calmezo.ui.imagingpanel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.ValueSource

class ToneMapViewModel(
    source: ValueSource
) : ViewModel() {

    init {
        // Collection starts at construction and runs in viewModelScope, so it stops when this
        // ViewModel is cleared.
        viewModelScope.launch {
            // Only the newest value is handled; a new value cancels the handling of the previous one.
            source.valueFlow().collectLatest { value ->
                onValue(value)
            }
        }
    }

    private suspend fun onValue(value: Any?) {
    }
}
