/*
 * Single-argument callback that passes each received string unchanged to the model's updateText.
 */
package com.calmezo.remote.ui.main

import app.RemoteControlModel
import kotlin.jvm.internal.Lambda

class RemoteControlFragment10(private val factory: RemoteControlModel) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        factory.updateText(p1)
    }
}
