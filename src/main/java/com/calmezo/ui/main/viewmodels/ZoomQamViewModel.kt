package com.calmezo.ui.main.viewmodels

import android.util.Range
import com.calmezo.layout.qam.model.ZoomQamModel
import kotlinx.coroutines.CoroutineDispatcher
import shared.CollectorJob
import shared.ZoomManager

class ZoomQamViewModel(
    private val zoomManager: ZoomManager,
    private val defaultDispatcher: CoroutineDispatcher,

    private val speedScale: Range<Float>
) : ZoomQamModel() {

    /**
     * Starts empty and accepts null entries, so code iterating it must skip nulls.
     */
    private val jobCollectors: ArrayList<CollectorJob?> = ArrayList()
}
