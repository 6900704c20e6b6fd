/*
 * Builds one nested protobuf command that carries a recording resolution and sends it over a
 * remote session. The stored size is first passed through the video settings' resolution resolver.
 * The result is wrapped in layers, from resolution to panel command to communication message.
 */
package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.Resolution
import com.calmezo.settings.VideoSettings
import o.OutgoingMessage

/**
 * Sends the recording resolution derived from [size] to the remote panel.
 */
internal class RecordingResolutionSender(
    private val size: Size,
    private val connection: RemoteConnection.Session
) {
    suspend fun send() {
        // Width and height sent below come from this resolved size, not directly from size.
        val clamped = VideoSettings.resolutions.resolveRecordingSize(size)
        val resolution = Resolution.newBuilder()
            .setResolutionWidth(clamped.width)
            .setResolutionHeight(clamped.height)
            .build()
        // CmdType RECORDING_RESOLUTION matches the recordingResolution field set on the same
        // builder.
        val cmd = ResolutionPanelSingleCmd.newBuilder()
            .setType(ResolutionPanelSingleCmd.CmdType.RECORDING_RESOLUTION)
            .setRecordingResolution(resolution)
            .build()
        // Panel RESOLUTION names the panel that the nested resolutionSingleCmd belongs to.
        val panelSingleCmd = PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommand.Panel.RESOLUTION)
            .setResolutionSingleCmd(cmd)
            .build()
        // Its MESSAGE_PANEL_SINGLE_COMMAND type matches the panelSingleCommand payload set below.
        val message = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(panelSingleCmd)
            .build()
        // Each call rebuilds and sends the whole message again from the stored size.
        connection.sendMessage(OutgoingMessage(message))
    }
}
