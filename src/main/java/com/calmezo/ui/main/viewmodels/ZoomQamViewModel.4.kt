package com.calmezo.ui.main.viewmodels

import com.calmezo.layout.qam.model.ZoomQamModel
import o.ServiceStartNotAllowedException
import o.TargetApi
import o.canBeSpatialized
import o.hasFpEvent
import o.setDeviceSingleCmd
import o.value

/**
 * Zoom quick-action model whose state follows the zoom manager through the collectors started in
 * subscribe.
 */
class ZoomQamViewModel(
    private val zoomManager: canBeSpatialized
) : ZoomQamModel() {
    /**
     * Empty until the first subscribe, then holds five jobs, one per zoom manager flow; the guard
     * in subscribe relies on this.
     */
    private val jobCollectors = ArrayList<hasFpEvent>()

    // Starts the collectors only once; while the jobs are kept, later calls do nothing.
    fun subscribe() {
        // Without this check a second call would add five more jobs, and every flow value would be
        // handled twice.
        if (jobCollectors.isNotEmpty()) {
            return
        }
        // Each job runs an action on every value of one of the zoom manager's flows.
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.ForegroundServiceStartNotAllowedException()
                .value(`ZoomQamViewModel$SuppressLint$4`(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.value()
                .value(`ZoomQamViewModel$TargetApi$5`(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.TargetApi()
                .value(`ZoomQamViewModel$ForegroundServiceStartNotAllowedException$1`(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.ServiceStartNotAllowedException()
                .value(`ZoomQamViewModel$value$5`(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.SuppressLint()
                .value(`ZoomQamViewModel$ServiceStartNotAllowedException$3`(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
    }
}
