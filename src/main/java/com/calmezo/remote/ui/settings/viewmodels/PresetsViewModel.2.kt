package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.firebase.PresetActionOrigin
import com.calmezo.protobuf.communication.settings.PresetsPanelMessageOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.utils.CalmezoException
import common.Preset
import common.PresetMessenger
import common.SettingsViewModel

/**
 * ViewModel for the presets panel.
 */
class PresetsViewModel : SettingsViewModel() {

    // send Action.CREATE command to Calmezo Pro with name of the new preset;
    // an empty name, or a name already in use without overwrite, is rejected
    private fun savePreset(presetName: String, overwrite: Boolean = false): Boolean {
        // True means the name passed the checks, not that a command went out: with no connection
        // the ?. skips the send, yet analytics still logs and true is returned.
        return if (!presetName.isEmpty()) {
            if (isPresetNameInUse(presetName)) {
                if (overwrite) {
                    // Overwriting sends the same CREATE action as a new name; only the in-use
                    // check above differs.
                    RemoteData.prireVex?.create(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.CREATE, null, presetName)
                    CalmezoAnalytics.logPresetSaved(PresetActionOrigin.PRESET_PANEL)
                    true
                } else {
                    false
                }
            } else {
                RemoteData.prireVex?.create(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.CREATE, null, presetName)
                CalmezoAnalytics.logPresetSaved(PresetActionOrigin.PRESET_PANEL)
                true
            }
        } else {
            false
        }
    }

    // send Action.RENAME command to Calmezo Pro with rename and associated preset info
    private fun renamePreset(preset: Preset, newPresetName: String): Boolean {
        try {
            // A new name already in use, including the preset's current name, makes the rename
            // fail; any CalmezoException thrown in this block also ends in false.
            if (!isPresetNameInUse(newPresetName)) {
                RemoteData.prireVex?.create(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.RENAME,
                    preset.getKey(),
                    newPresetName)
                CalmezoAnalytics.logPresetRenamed(PresetActionOrigin.PRESET_PANEL)
                return true
            }
        } catch (e: CalmezoException) {
            e.printStackTrace()
        }
        return false
    }

    // send Action.DELETE command to Calmezo Pro with the key of the preset to delete
    private fun deletePresetLocal(preset: Preset) {
        val presetMessenger = RemoteData.prireVex
        if (presetMessenger != null) {
            PresetMessenger.sendPresetAction(presetMessenger, PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.DELETE, preset.getKey())
        }
        // The deletion is logged even when no connection exists and nothing was sent.
        CalmezoAnalytics.logPresetDeleted(false, PresetActionOrigin.PRESET_PANEL)
    }

}
