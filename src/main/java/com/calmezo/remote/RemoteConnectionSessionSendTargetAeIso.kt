/*
 * Wraps one integer in an Arc single command, nests it in a communication message and passes it to
 * the owner session for sending.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand
import o.OutgoingMessage

internal class RemoteConnectionSessionSendTargetAeIso(private val intValue: Int, private val owner: RemoteConnection.Session) {
    // Sends the target AE ISO value as a single Arc command.
    internal suspend fun run() {
        // Any Int is passed through unchecked.
        val arcSingleCommand = ArcSingleCommand.newBuilder()
            .setAction(ArcSingleCommand.ActionType.TARGET_AE_ISO)
            .setIntValue(intValue)
            .build()
        // The type names the payload carried, here the command above.
        val communicationMessage = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
            .setArcSingleCommand(arcSingleCommand)
            .build()
        // run suspends until this send returns.
        RemoteConnection.Session.send(owner, OutgoingMessage(communicationMessage))
    }
}
