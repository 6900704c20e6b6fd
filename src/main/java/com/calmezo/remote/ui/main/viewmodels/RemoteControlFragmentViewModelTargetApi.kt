package com.calmezo.remote.ui.main.viewmodels

internal class RemoteControlFragmentViewModelTargetApi(private val model : RemoteControlFragmentViewModel) {

    suspend fun invoke(pair : Pair<Float, Float>) {

        val currentWbTempState = model.currentWbTempState
        // The imaging manager is fetched here, but its value is not used.
        model.imagingManager
        // Only the pair's first value is stored; the second is ignored here.
        currentWbTempState.value = pair.first
    }
}
