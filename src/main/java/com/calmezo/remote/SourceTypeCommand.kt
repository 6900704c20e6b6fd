/*
 * Builds an audio source-type command from the text input, nests it in a panel single command and
 * then a communication message, and passes that message to the target sender.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage

class SourceTypeCommand(
    private val input: String,
    private val target: RemoteConnection.Sender
) {
    suspend fun send(scope: CoroutineScope) {
        // Only the first comma-separated entry is sent as the audio source type
        val cmd = AudioPanelSingleCmd.newBuilder()
            .setType(AudioPanelSingleCmd.CmdType.SOURCE_TYPE)
            .setAudioSourceType(input.split(",")[0])
            .build()

        // Wraps the audio command in a panel command tagged AUDIO, so the message carries both the
        // panel and its command.
        val command = PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommand.Panel.AUDIO)
            .setAudioSingleCmd(cmd)
            .build()

        val message = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(command)
            .build()

        // The target goes in as an argument to the companion send rather than being called on
        // directly.
        RemoteConnection.Sender.send(target, OutgoingMessage(message))
    }
}
