/*
 * Builds a protobuf envelope that carries one CHECK_CONFIGURATION graphic-processor command with a
 * boolean flag, wraps it as an outgoing message and sends it to the given client whenever the
 * coroutine block runs.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.graphicprocessor.GraphicProcessorSingleCommandOuterClass.GraphicProcessorSingleCommand
import o.OutgoingMessage as MessageAdapter
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that sends a CHECK_CONFIGURATION command carrying [value] to the graphic processor. */
internal class CheckConfigurationSender(private val value: Boolean, private val target: RemoteConnection.Client) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = GraphicProcessorSingleCommand.newBuilder()
            .setAction(GraphicProcessorSingleCommand.ActionType.CHECK_CONFIGURATION)
            .setBoolValue(value)
        // The type tag names the payload set below, so a receiver can tell which command field to
        // read; the command builder is built by protobuf here.
        val message = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_GRAPHIC_PROCESSOR_SINGLE_COMMAND)
            .setGraphicProcessorSingleCommand(builder).build()
        val adapter = MessageAdapter(message)
        // Sending goes through a function on the Client type, with the target passed in.
        RemoteConnection.Client.send(target, adapter)
    }
}
