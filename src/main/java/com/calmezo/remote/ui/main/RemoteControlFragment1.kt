package com.calmezo.remote.ui.main

import app.RemoteControlModel
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 passed to Lambda matches invoke's single Boolean parameter.
 */
class RemoteControlFragment1(private val factory: RemoteControlModel) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The value is ignored; every change only triggers a refresh.
        factory.refresh()
    }
}
