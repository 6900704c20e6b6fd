/*
 * Builds a PROJECT command from the stored text, wraps it in a communication message and passes it
 * to the session each time the object is invoked as a suspend function.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass.FrameIoSingleCmd
import o.OutgoingMessage as MessageAdapter
import kotlinx.coroutines.CoroutineScope

/** Sends a Frame.io PROJECT command carrying [text] through the given session. */
internal class ProjectCommandSender(
    private val text: String,
    private val connection: RemoteConnection.Session
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stored text is carried as the command's string value.
        val command = FrameIoSingleCmd.newBuilder()
            .setType(FrameIoSingleCmd.CmdType.PROJECT)
            .setStringValue(text)
            .build()
        // The message type is set to match the single-command payload it carries.
        val message = CommunicationMessage.newBuilder()
            .setType(MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND)
            .setFrameIoSingleCmd(command)
            .build()
        // Each invocation builds and sends a fresh message, so invoking twice sends the command
        // twice.
        connection.send(MessageAdapter(message))
    }
}
