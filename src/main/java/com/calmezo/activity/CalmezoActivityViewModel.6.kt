package com.calmezo.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shared.StringListHandler

class CalmezoActivityViewModel : ViewModel() {

    fun handleList(list: List<String>) {
        // Work stops when this ViewModel is cleared; runs on the main dispatcher.
        viewModelScope.launch {
            StringListHandler.handle(list)
        }
    }
}
