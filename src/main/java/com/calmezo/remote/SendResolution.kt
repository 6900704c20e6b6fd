package com.calmezo.remote

import android.util.Size

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd

import kotlinx.coroutines.CoroutineScope

import o.OutgoingMessage

/**
 * Coroutine body that wraps [size] in a resolution panel command and hands it to [connection].
 */
internal fun sendResolution(
    size: Size,
    connection: RemoteConnection.Session
): suspend CoroutineScope.() -> Unit = {
    val resolution = ResolutionPanelSingleCmd.Resolution.newBuilder()
        .setResolutionWidth(size.width)
        .setResolutionHeight(size.height)
        .build()
    val cmd = ResolutionPanelSingleCmd.newBuilder()
        .setType(ResolutionPanelSingleCmd.CmdType.RESOLUTION)
        .setResolution(resolution)
        .build()
    val panelCommand = PanelSingleCommand.newBuilder()
        .setPanel(PanelSingleCommand.Panel.RESOLUTION)
        .setResolutionSingleCmd(cmd)
        .build()
    val message = CommunicationMessage.newBuilder()
        .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
        .setPanelSingleCommand(panelCommand)
        .build()
    RemoteConnection.Session.send(connection, OutgoingMessage(message))
}
