package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage

/**
 * Suspend block that wraps a frame-rate "video only" command in a panel command
 * and sends it through the given session.
 */
internal fun remoteConnectionValueContinuation(
    videoOnly: Boolean,
    session: RemoteConnection.Session
): suspend CoroutineScope.() -> Unit = {
    var frameRateCmd = FrameRatePanelSingleCmd.newBuilder()
        .setType(FrameRatePanelSingleCmd.CmdType.VIDEO_ONLY)
        .setVideoOnly(videoOnly)
        .build()
    var panelCommand = PanelSingleCommand.newBuilder()
        .setPanel(PanelSingleCommand.Panel.FRAME_RATE)
        .setFrameRateSingleCmd(frameRateCmd)
        .build()
    var message = CommunicationMessage.newBuilder()
        .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
        .setPanelSingleCommand(panelCommand)
        .build()
    RemoteConnection.Session.send(session, OutgoingMessage(message))
}
