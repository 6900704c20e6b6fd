/*
 * Reports whether HDR is supported at a given resolution by nesting three protobuf messages and
 * passing the wrapped packet to the remote's sendToAll. A resolution-panel command is wrapped in a
 * panel command, which is wrapped in a communication message.
 */
package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass
import com.calmezo.settings.VideoSettings
import o.OutgoingMessage as MessagePacket

// Tells the remote resolution panel whether HDR is supported for the given size.
suspend fun sendSupportsHdr(size: Size, value: RemoteConnection.Remote) {
    val supportsHdr = VideoSettings.isHdrSupported(size)
    // Innermost layer: the SUPPORTS_HDR type marks this as the HDR flag command.
    val resolutionSingleCmd = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder().apply {
        setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.SUPPORTS_HDR)
        setSupportsHDR(supportsHdr)
    }.build()

    // Middle layer addresses the command to the RESOLUTION panel.
    val panelSingleCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().apply {
        setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
        setResolutionSingleCmd(resolutionSingleCmd)
    }.build()

    // Outer layer's type names the panel-command payload set below.
    val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().apply {
        setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
        setPanelSingleCommand(panelSingleCommand)
    }.build()

    // One packet instance is built and handed to sendToAll.
    MessagePacket(message).let {
        value.sendToAll(it)
    }
}
