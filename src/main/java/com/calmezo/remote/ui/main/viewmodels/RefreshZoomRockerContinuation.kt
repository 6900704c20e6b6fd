package com.calmezo.remote.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/**
 * Collector that refreshes the zoom rocker visibility of [model] for every emitted value.
 */
internal class RefreshZoomRockerContinuation<T> internal constructor(private val model: RemoteControlFragmentViewModel) :
    FlowCollector {
    /**
     * The emitted Boolean is ignored, so every emission triggers a refresh, even a repeated equal
     * value.
     */
    fun refreshZoomRocker(p1: Boolean, p2: Continuation<in Unit>): Any {
        this.model.refreshZoomRockerVisibility()
        return Unit.INSTANCE
    }

    override fun emit(p1: Any?, p2: Continuation<*>): Any? =
        this.refreshZoomRocker(p1 as Boolean, p2 as Continuation<in Unit>)
}
