/*
 * Packs the limited-mode flag into a graphic processor single command, wraps it in a communication
 * message and sends it through the session.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.graphicprocessor.GraphicProcessorSingleCommandOuterClass.GraphicProcessorSingleCommand
import o.OutgoingMessage

/**
 * Tells the remote graphic processor whether limited mode is allowed.
 */
suspend fun RemoteConnection.Session.sendLimitedModeAllowed(
    allowed: Boolean
) {
    // The builder is passed to the outer message unbuilt, and the outer message builds it.
    val gpSingleCommand = GraphicProcessorSingleCommand.newBuilder().apply {
        action = GraphicProcessorSingleCommand.ActionType.IS_LIMITED_MODE_ALLOWED
        boolValue = allowed
    }

    val command = CommunicationMessage.newBuilder().apply {
        // The type tag names the payload kind, which is set on the next line.
        type = CommunicationMessage.MessageType.MESSAGE_GRAPHIC_PROCESSOR_SINGLE_COMMAND
        setGraphicProcessorSingleCommand(gpSingleCommand)
    }.build()

    sendMessage(OutgoingMessage(command))
}
