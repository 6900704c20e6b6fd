package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass
import common.OutgoingMessage
import kotlinx.coroutines.launch

class RemoteConnection {

    class Session {

        // Sends the resolution panel's HDR on/off command to the remote.
        fun setHdrEnabled(hdrEnabled: Boolean) {
            // The call returns at once. Building and sending run later in the session's scope, so
            // the caller gets no sign that the send happened.
            scope.launch {
                val resolutionCommand = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder()
                    .setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.HDR_ENABLED)
                    .setHDREnabled(hdrEnabled)
                    .build()
                // Each level sets a type tag together with its matching payload: HDR_ENABLED with
                // the HDR flag, RESOLUTION with the resolution command, and
                // MESSAGE_PANEL_SINGLE_COMMAND with this panel command.
                val panelCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
                    .setResolutionSingleCmd(resolutionCommand)
                    .build()
                val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(panelCommand)
                    .build()
                send(OutgoingMessage(message))
            }
        }
    }
}
