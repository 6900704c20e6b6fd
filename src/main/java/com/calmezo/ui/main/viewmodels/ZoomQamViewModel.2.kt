package com.calmezo.ui.main.viewmodels

import android.util.Range
import androidx.lifecycle.viewModelScope
import com.calmezo.layout.qam.model.ZoomQamModel
import core.ZoomManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The QAM collector started in init lives in viewModelScope, so it stops when this view model is
 * cleared.
 */
class ZoomQamViewModel @Inject constructor(
    val zoomManager: ZoomManager,
    private val defaultDispatcher: CoroutineDispatcher,
) : ZoomQamModel() {

    private val jobCollectors = ArrayList<Job>()

    /**
     * Inclusive speed bounds; Range throws if the lower bound exceeds the upper.
     */
    val speedScale = Range(0.05f, 0.75f)

    init {
        // Follow the current QAM value on the default dispatcher; work for a stale value is cancelled
        viewModelScope.launch(defaultDispatcher) {
            currentQamFlow.collectLatest { qamValue -> onQamValueChanged(qamValue) }
        }
    }
}
