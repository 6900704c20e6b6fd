/*
 * Builds the outgoing message from the inside out, nesting a hardware command in a panel command
 * and that in a communication message, then wraps the result and hands it to the given session for
 * sending.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd
import o.OutgoingMessage as CommunicationAdapter
import kotlinx.coroutines.CoroutineScope

// Sends the hardware panel command that toggles the desqueeze-preview-only mode.
internal fun CoroutineScope.sendDesqueezePreviewOnly(enabled: Boolean, connection: RemoteConnection.Session) {
    // The type field selects the desqueeze preview command, and enabled carries the requested on
    // or off state.
    val cmd = HardwarePanelSingleCmd.newBuilder()
        .setType(HardwarePanelSingleCmd.CmdType.DESQUEEZE_PREVIEW)
        .setDesqueezePreviewOnlyEnabled(enabled)
        .build()
    val command = PanelSingleCommand.newBuilder()
        .setPanel(PanelSingleCommand.Panel.HARDWARE)
        .setHardwareSingleCmd(cmd)
        .build()
    // The outer type tag names the panel single command kind, which matches the payload filled in
    // on the next lines.
    val message = CommunicationMessage.newBuilder()
        .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
        .setPanelSingleCommand(command)
        .build()
    val protobufMessage = CommunicationAdapter(message)
    RemoteConnection.Session.sendMessage(connection, protobufMessage)
}
