/*
 * Builds a three-level protobuf message carrying one video-only flag and hands it to the owning
 * session when invoked; the innermost command is built first so each outer layer can embed the
 * finished inner one.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass
import o.OutgoingMessage as MessagePacket
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the audio panel's video-only flag to the remote as a single panel command
 * wrapped in a communication message.
 */
internal class VideoOnlyCommandSender(
    private val videoOnly: Boolean,
    private val owner: RemoteConnection.Session
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The VIDEO_ONLY type tags which audio command this is, alongside the flag value fixed at
        // construction.
        val audioCmd = AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd
                .newBuilder()
                .setType(AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.VIDEO_ONLY)
                .setVideoOnly(this.videoOnly)
                .build()
        // The AUDIO panel selector pairs with the audio command set here.
        val panelCommand = PanelSingleCommandOuterClass.PanelSingleCommand
                .newBuilder()
                .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.AUDIO)
                .setAudioSingleCmd(audioCmd)
                .build()
        // The message type names the panel-single-command payload that is attached.
        val message = CommunicationMessageOuterClass.CommunicationMessage
                .newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(panelCommand)
                .build()
        // Sending goes through the session's companion-level send, with the owner passed
        // explicitly.
        RemoteConnection.Session.send(this.owner, MessagePacket(message))
    }
}
