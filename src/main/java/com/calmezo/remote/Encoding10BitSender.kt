/*
 * Turns one on/off flag for 10-bit encoding into a protobuf message and sends it over a remote
 * session. The flag is nested three levels deep: a resolution sub-command, inside a panel command,
 * inside a communication envelope. Each level's type field names the payload set beside it.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType
import o.OutgoingMessage as MessageWrapper
import kotlinx.coroutines.CoroutineScope

/** Sends the 10-bit encoding switch to the remote as a resolution panel single command. */
internal class Encoding10BitSender(
    private val enabled: Boolean,
    private val connection: RemoteConnection.Session
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a new message from the flag fixed at construction, so calling again sends
     * the same value again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The ENCODING_10_BIT type marks which resolution setting this command carries, and the
        // flag supplies its value.
        val cmd = ResolutionPanelSingleCmd.newBuilder()
            .setType(CmdType.ENCODING_10_BIT)
            .setEncoding10BitEnabled(enabled)
            .build()
        // The RESOLUTION panel matches the resolution sub-command attached here.
        val panelCommand = PanelSingleCommand.newBuilder()
            .setPanel(Panel.RESOLUTION)
            .setResolutionSingleCmd(cmd)
            .build()
        // The MESSAGE_PANEL_SINGLE_COMMAND type matches the panel command set as this envelope's
        // payload.
        val message = CommunicationMessage.newBuilder()
            .setType(MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(panelCommand)
            .build()
        // The message is wrapped as an outgoing message and handed to Session.send together with
        // the session passed in at construction.
        RemoteConnection.Session.send(connection, MessageWrapper(message))
    }
}
