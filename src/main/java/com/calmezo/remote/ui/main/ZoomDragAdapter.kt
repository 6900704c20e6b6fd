/*
 * Binds a receiver to RemoteControlFragmentViewModel.onZoomDragStarted as a zero-argument
 * function, and invoke forwards through startZoomDrag.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RemoteControlFragmentViewModel.onZoomDragStarted
internal class ZoomDragAdapter(remoteControlViewModel: Any?) :
    FunctionReferenceImpl(0, remoteControlViewModel, RemoteControlFragmentViewModel::class.java, "onZoomDragStarted", "onZoomDragStarted()V", 0),
    Function0<Unit> {

    /**
     * The receiver is typed Any?, so a receiver of the wrong type fails only when invoked.
     */
    fun startZoomDrag() {
        (receiver as RemoteControlFragmentViewModel).onZoomDragStarted()
    }

    override fun invoke() {
        startZoomDrag()
    }
}
