/*
 * Wraps a RemoteControlFragmentViewModel as a no-argument function whose invoke calls
 * onZoomDragStopped on the stored receiver and returns Unit.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import o.RemoteActivityViewModel

class OnZoomDragStoppedReference : RemoteActivityViewModel, Function0<Any> {
    constructor(remoteControlFragmentViewModel: Any?) : super(0, remoteControlFragmentViewModel, RemoteControlFragmentViewModel::class.java, "onZoomDragStopped", "onZoomDragStopped()V", 0)

    fun callOnZoomDragStopped() {
        (receiver as RemoteControlFragmentViewModel).onZoomDragStopped()
    }

    override fun invoke(): Any {
        // This throws a cast failure when the stored receiver is not a
        // RemoteControlFragmentViewModel, before anything is returned.
        callOnZoomDragStopped()
        return Unit
    }
}
