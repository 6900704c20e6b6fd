/*
 * A Rect callback that forwards each rectangle it receives to the view model's reticlesModel.
 */
package com.calmezo.remote.ui.main

import android.graphics.Rect

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel

internal class RemoteControlFragmentLambda22(private val model : RemoteControlFragmentViewModel) :
    (Rect?) -> Unit {
    override fun invoke(rect: Rect?) {
        // A null rect throws NullPointerException here instead of being forwarded.
        model.reticlesModel.value(rect!!)
    }
}
