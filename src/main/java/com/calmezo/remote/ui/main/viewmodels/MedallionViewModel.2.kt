package com.calmezo.remote.ui.main.viewmodels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import o.MedallionState
import model.TimeCode
import model.VideoConfiguration
import model.VideoLabel
import o.SetTargetFragmentUsageViolation

class MedallionViewModel @Inject constructor(
    private val app: Application,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Initial state copies the value with alpha 0.95f.
     */
    private val medallionState = mutableStateOf(
        MedallionState(SetTargetFragmentUsageViolation.value().copy(alpha = 0.95f), true, 0)
    )
    private val storagePercentage = mutableStateOf(0f)
    private val batteryPercentage = mutableStateOf(0f)
    private val timeCode = mutableStateOf(
        TimeCode()
    )
    private val videoConfiguration = mutableStateOf(
        VideoConfiguration()
    )
    private val videoLabel =
        VideoLabel()
    /**
     * With default settings this flow keeps no replay, so battery values emitted while nothing
     * collects are lost.
     */
    private val _batteryNotificationFlow = MutableSharedFlow<Int>()
    private val batteryNotificationFlow: SharedFlow<Int> = _batteryNotificationFlow

    /**
     * isMedallionHistogramRunning() runs during construction, so it sees only properties
     * initialised above this line; moving this declaration changes what it can read.
     */
    private val _medallionHistogramRunningFlow =
        MutableStateFlow(
            isMedallionHistogramRunning()
        )
    private val medallionHistogramRunningFlow =
        _medallionHistogramRunningFlow.asStateFlow()

    fun getApp(): Application {
        return app
    }
}
