package com.calmezo.remote.ui.main.viewmodels

import android.util.Range
import com.calmezo.layout.qam.model.FocusQamModel
import jobs.CollectorJob
import java.util.ArrayList

class RemoteFocusQamViewModel : FocusQamModel() {
    /**
     * Both bounds are inclusive, and android.util.Range requires lower <= upper.
     */
    private val speedScale: Range<Float>
    private val jobCollectors: ArrayList<CollectorJob>
}
