package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.firebase.PresetActionOrigin
import com.calmezo.protobuf.communication.settings.PresetsPanelMessageOuterClass
import com.calmezo.remote.RemoteData
import core.Preset
import core.PresetState
import core.PresetsPanelBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PresetsViewModel : PresetsPanelBase() {

    private val currentPreset = PresetState<Preset>()
    private val defaultScope = CoroutineScope(Dispatchers.Default)

    override fun selectedPresetProvider() = currentPreset.get().value()

    override fun onResetPresetClicked() {
        // Runs on the default dispatcher, so this returns before the message is sent or the
        // selection changes.
        defaultScope.launch {
            // Ask the connected device, if any, to reset to its default preset.
            RemoteData.connection()?.let { conn ->
                conn.send(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.RESET_DEFAULT, "")
            }
            // Cleared even when no device is connected, so the local selection resets without
            // waiting for any reply from a device.
            currentPreset.set(noPresetSelected)
            PresetActionOrigin.PRESET_PANEL.let(CalmezoAnalytics::logPresetUnselected)
        }
    }

}
