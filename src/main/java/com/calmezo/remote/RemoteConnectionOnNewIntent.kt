package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage

// Coroutine block that sends the "performance mode forced" flag of the resolution panel to the session.
internal fun sendPerformanceModeForced(forced: Boolean, value: RemoteConnection.Session): suspend CoroutineScope.() -> Unit = {
    val cmd = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
        .setPanelSingleCommand(
            PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
                .setResolutionSingleCmd(
                    ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder()
                        .setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.PERFORMANCE_MODE)
                        .setIsPerformanceModeForced(forced)
                        .build()
                )
                .build()
        )
        .build()
    RemoteConnection.Session.send(value, OutgoingMessage(cmd))
}
