/*
 * Builds an ACCOUNT-type single command carrying the account name, nests it in a communication
 * message, and sends that through the session whenever the object is invoked as a suspending
 * function.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass.FrameIoSingleCmd
import o.OutgoingMessage
import kotlinx.coroutines.CoroutineScope

/** Sends the Frame.io account name to the remote as a single command. */
private class AccountCommandSender(
    private val accountName: String,
    private val connection: RemoteConnection.Session
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        val cmd = FrameIoSingleCmd.newBuilder()
            .setType(FrameIoSingleCmd.CmdType.ACCOUNT).setStringValue(accountName)
            .build()
        // The type and the payload are set together, so the type tag names the field that is
        // actually filled.
        val message = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND).setFrameIoSingleCmd(
                cmd
            )
            .build()
        val envelope = OutgoingMessage(message)
        // Nothing here catches errors, so any exception that send raises propagates out of invoke.
        connection.send(envelope)
        return

    }
}
