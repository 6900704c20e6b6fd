/*
 * Zero-argument supplier that fetches the model's state holder and returns the value that holder
 * yields, cast to RemoteControlState.
 */
package com.calmezo.remote.ui.main

import app.RemoteControlModel
import app.RemoteControlState
import kotlin.jvm.internal.Lambda
import o.isRound

class RemoteControlFragment2(private val factory: RemoteControlModel) : Lambda<RemoteControlState>(0), () -> RemoteControlState {
    override fun invoke(): RemoteControlState {
        val round: isRound<RemoteControlState> = factory.state()
        // This cast throws if the value is null or is not a RemoteControlState.
        return round.ForegroundServiceStartNotAllowedException() as RemoteControlState
    }
}
