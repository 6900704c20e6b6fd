/*
 * Builds a torch on/off command, nested in a settings message inside a communication message, and
 * sends it through a connection target.
 */
package com.calmezo.remote

import o.OutgoingMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass

/**
 * One instance holds one torch state and one target; each send() call builds and sends the same
 * command again.
 */
internal class TorchCommand(
        private val torchOn: Boolean,
        private val target: RemoteConnection.TargetInfo
) {

    // Wraps a torch on/off single command in a settings message and hands it to the target.
    suspend fun send() {

        // Only the TORCH setting type and its flag are set; other fields keep protobuf defaults.
        val cmd = SettingsSingleCommandOuterClass.SettingsSingleCommand.newBuilder()
                .setSetting(SettingsSingleCommandOuterClass.SettingsSingleCommand.SettingType.TORCH)
                .setTorchOn(torchOn)
                .build()

        val settings = SettingsMessageOuterClass.SettingsMessage.newBuilder()
                .setType(SettingsMessageOuterClass.SettingsMessage.PanelType.SINGLE_COMMAND)
                .setSingleCommand(cmd)
                .build()

        // Each wrapper carries a type that matches the payload field set on it.
        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS)
                .setSettings(settings)
                .build()

        // send() catches nothing, so any exception from sendMessage reaches the caller.
        target.sendMessage(OutgoingMessage(message))
    }
}
