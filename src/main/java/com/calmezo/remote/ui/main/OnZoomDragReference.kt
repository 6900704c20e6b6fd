/*
 * Wraps a RemoteControlFragmentViewModel as a one-argument function that passes its argument, as a
 * Float, to onZoomDrag and returns Unit.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import o.RemoteActivityViewModel

class OnZoomDragReference : RemoteActivityViewModel, Function1<Any?, Any> {
    constructor(remoteControlFragmentViewModel: Any?) : super(1, remoteControlFragmentViewModel, RemoteControlFragmentViewModel::class.java, "onZoomDrag", "onZoomDrag(F)V", 0)

    fun callOnZoomDrag(p1: Float) {
        (receiver as RemoteControlFragmentViewModel).onZoomDrag(p1)
    }

    override fun invoke(o1: Any?): Any {
        // Any Number is accepted, so an Int 3 arrives as 3.0f; a null or non-Number argument makes
        // the cast fail.
        callOnZoomDrag((o1 as Number).toFloat())
        return Unit
    }
}
