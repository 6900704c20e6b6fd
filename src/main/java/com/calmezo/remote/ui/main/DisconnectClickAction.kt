/*
 * Wraps the view model's disconnect handler as a no-argument function object; each invoke calls
 * onDisconnectClicked once and returns Unit.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import kotlin.jvm.internal.Lambda

internal class DisconnectClickAction(
    private val viewModel: RemoteControlFragmentViewModel
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        disconnect()
        return Unit
    }

    fun disconnect() {
        viewModel.onDisconnectClicked()
    }
}
