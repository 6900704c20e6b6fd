/*
 * Reacts to each value a flow emits by asking the view model to recompute its zoom rocker
 * visibility; the value is cast to Boolean but not otherwise used.
 */
package com.calmezo.remote.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/**
 * Collector that refreshes the zoom rocker visibility of [model] for every emitted value.
 */
internal class RefreshZoomRockerContinuation<T> internal constructor(private val model: RemoteControlFragmentViewModel) :
    FlowCollector<T> {
    /**
     * Returns Unit directly and never COROUTINE_SUSPENDED, so emit finishes without suspending.
     */
    fun refreshZoomRocker(p1: Boolean, p2: Continuation<in Unit>): Any {
        this.model.refreshZoomRockerVisibility()
        return Unit
    }

    override suspend fun emit(p1: T) {
        suspendCoroutineUninterceptedOrReturn<Unit> { p2 -> this.refreshZoomRocker(p1 as Boolean, p2) }
    }
}
