/*
 * Sends the video's native resolution over a remote client connection, but only after an earlier
 * step has succeeded. send checks that earlier result, normalizes the stored size, builds a
 * resolution-panel command and wraps it in a panel-single-command message.
 */
package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
import com.calmezo.settings.VideoSettings
import o.MessageEnvelope

/**
 * Odesle pres vzdalene spojeni prikaz panelu rozliseni s nativnim rozlisenim videa.
 */
internal class NativeResolutionSender(
    private val nativeSize: Size,
    private val connection: RemoteConnection.Client,
) {
    fun send(result: Result<Unit>) {
        // getOrThrow rethrows the failure held in result, so a failed earlier step ends send here
        // and no command goes out.
        result.getOrThrow()
        // The width and height sent come from VideoSettings' normalized form of nativeSize, not
        // from nativeSize directly.
        val normalized = VideoSettings.normalizeSize(nativeSize)
        val command = PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommand.Panel.RESOLUTION)
            .setResolutionSingleCmd(
                ResolutionPanelSingleCmd.newBuilder()
                    .setType(ResolutionPanelSingleCmd.CmdType.NATIVE_RESOLUTION)
                    .setNativeResolution(
                        ResolutionPanelSingleCmd.Resolution.newBuilder()
                            .setResolutionWidth(normalized.width)
                            .setResolutionHeight(normalized.height),
                    ),
            )
            .build()
        // The message type must be MESSAGE_PANEL_SINGLE_COMMAND to match the panelSingleCommand
        // field set on it.
        RemoteConnection.Client.sendMessage(
            connection,
            MessageEnvelope(
                CommunicationMessage.newBuilder()
                    .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(command)
                    .build(),
            ),
        )
    }
}
