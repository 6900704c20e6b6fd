/*
 * Turns an exposure mode into an AE-mode command and sends it through a remote client. Calling the
 * extension only returns a suspend block. Running that block in a coroutine scope maps the mode,
 * wraps it in a single-command message and calls sendCommand.
 */
package com.calmezo.remote

import com.calmezo.features.ExposureFeature
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand
import o.OutgoingMessage as RemoteMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is sent until the returned block runs, and it sends the mode captured here even if it
 * runs later.
 */
fun RemoteConnection.Client.sendAeMode(mode: ExposureFeature.ExposureMode): suspend CoroutineScope.() -> Unit = {
    val aeMode = when (mode) {
        // The five named modes each map to the command mode of the same name, so POINT sends
        // Mode.POINT.
        ExposureFeature.ExposureMode.AUTO -> ArcSingleCommand.Mode.AUTO
        ExposureFeature.ExposureMode.POINT -> ArcSingleCommand.Mode.POINT
        ExposureFeature.ExposureMode.MATRIX -> ArcSingleCommand.Mode.MATRIX
        ExposureFeature.ExposureMode.CENTER -> ArcSingleCommand.Mode.CENTER
        ExposureFeature.ExposureMode.RETICLE -> ArcSingleCommand.Mode.RETICLE
        // any other exposure mode switches AE off
        else -> ArcSingleCommand.Mode.OFF
    }

    val arcCommand = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
        .setArcSingleCommand(
            ArcSingleCommand.newBuilder()
                .setAction(ArcSingleCommand.ActionType.AE_MODE)
                .setMode(aeMode)
                .build()
        )
        .build()

    this@sendAeMode.sendCommand(RemoteMessage(arcCommand))
}
