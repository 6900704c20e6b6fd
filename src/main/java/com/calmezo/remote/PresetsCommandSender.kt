/*
 * Builds a presets panel from the current preset ID and every preset in PresetRepository, wraps it
 * in a PRESETS single-panel command inside a communication message, and passes it to the given
 * sender. Each send call reads the repository afresh, so the list matches the presets present at
 * that moment.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.PresetsPanelOuterClass
import o.OutgoingMessage as MessagePacket
import o.PresetRepository

internal class PresetsCommandSender(
    private var currenPresetId: String,
    private val sender: RemoteConnection.Sender
) {
    suspend fun send(): Unit {
        val presetsPanelBuilder = PresetsPanelOuterClass.PresetsPanel.newBuilder()
            .setCurrentPresetID(currenPresetId)
            .addAllPresetNames(emptyList())
            .addAllPresetIDs(emptyList())

        // Name and ID are appended in the same step, so for any two presets both lists hold two
        // entries and index 0 of each describes the same preset.
        PresetRepository.get().sortedWith(NameCaseInsensitiveComparator()).forEach { preset ->
            presetsPanelBuilder
                .addPresetNames(preset.name)
                .addPresetIDs(preset.id)
        }
        presetsPanelBuilder.build()
        // PRESETS is set alongside the preset panel payload, so the panel type and the filled
        // field agree.
        val panelSingleCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.PRESETS)
            .setPresetPanel(presetsPanelBuilder)
            .build()
        // The MESSAGE_PANEL_SINGLE_COMMAND type matches the panel single command field filled on
        // the next line.
        val communicationMessage = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(panelSingleCommand)
            .build()
        RemoteConnection.Sender.sendMessage(sender, MessagePacket(communicationMessage))
        return Unit
    }
}
