/*
 * Sends a maximum file size to a remote session by nesting it in three protobuf builders: a CMS
 * panel command, then a panel single command, then a communication message.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass
import o.OutgoingMessage

/**
 * Both values are fixed at construction, so each call to send builds and sends the same message
 * again.
 */
class MaxFileSizeCommand(
    private val maxFileSize: Long,
    private val connection: RemoteConnection.Session
) {

    /** Sends the CMS panel command that sets the maximum recording file size. */
    suspend fun send() {
        val cmd = CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.newBuilder()
            .setType(CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.MAX_FILE_SIZE)
            .setMaxFileSize(maxFileSize)
            .build()

        val command =
            PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.CMS)
                .setCmsSingleCmd(cmd)
                .build()

        // The message type names the panel single command, matching the payload set just after it.
        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(command)
            .build()

        RemoteConnection.Session.send(
            connection,
            OutgoingMessage(message)
        )
    }

}
