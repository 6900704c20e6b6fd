/*
 * Nests the voice-processing flag in an audio panel command, wraps that in a communication
 * message, and hands it to the session for sending.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd
import o.OutgoingMessage

/**
 * Sends an audio panel command that switches voice processing on or off.
 */
internal class VoiceProcessingCommand(private val voiceProcessing: Boolean, private val session: RemoteConnection.Session) {
    fun send() {
        // The command type names the setting, and the flag carries its new value.
        val cmd: AudioPanelSingleCmd = AudioPanelSingleCmd.newBuilder()
                .setType(AudioPanelSingleCmd.CmdType.VOICE_PROCESSING)
                .setVoiceProcessing(voiceProcessing)
                .build()
        val command: PanelSingleCommand = PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommand.Panel.AUDIO)
                .setAudioSingleCmd(cmd)
                .build()
        // This is the outer envelope, and its type tag names the panel single command payload it
        // wraps.
        val message: CommunicationMessage = CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(command)
                .build()
        // Each call rebuilds the whole message from the constructor values.
        session.sendMessage(OutgoingMessage(message))
    }
}
