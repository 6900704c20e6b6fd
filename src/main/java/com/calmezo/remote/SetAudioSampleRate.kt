/*
 * Builds one protobuf message asking the remote audio panel to change its sample rate, and sends
 * it over the session given at construction. The outer message is typed as a panel single command,
 * which targets the AUDIO panel and wraps an audio command of type SAMPLE_RATE carrying the value.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass
import o.OutgoingMessage

// Sends an audio panel command that sets the sample rate.
internal class SetAudioSampleRate(private val sampleRate: Int, private val target: RemoteConnection.Session) {
    /**
     * As an operator, an instance is called like a function and suspends until the session's send
     * returns.
     */
    suspend operator fun invoke() {
        // The rate is passed through unchecked, so zero or negative values are sent as given.
        target.send(
            OutgoingMessage(CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.AUDIO)
                    .setAudioSingleCmd(AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.newBuilder()
                        .setType(AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SAMPLE_RATE)
                        .setAudioSampleRate(sampleRate)
                        .build())
                    .build())
                .build()))
    }
}
