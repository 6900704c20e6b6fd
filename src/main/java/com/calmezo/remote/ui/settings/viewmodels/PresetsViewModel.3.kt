package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.firebase.PresetActionOrigin
import com.calmezo.protobuf.communication.settings.PresetsPanelMessageOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import common.BaseViewModel
import common.Holder
import common.Preset

class PresetsViewModel : BaseViewModel() {

    private val presets = mutableListOf<Preset>()

    val currentPreset = Holder<Preset>()

    private fun getPreset(presetName: String): Preset? {
        presets.forEach {
            // Returns the first match, so with duplicate values later presets are never found.
            if (it.value() == presetName) return it
        }
        return null
    }

    /**
     * Updates the preset list data as well as the currently selected preset based on the
     * SettingsData objects.
     */
    fun updatePresets() {

        getPresetList().clear()

        getPresetList().addAll(SettingsData.presetNames())

        presets.clear()

        val selectedPresetName = SettingsData.selectedPresetName().value

        for (i in 0 until SettingsData.presetNames().size)
        {
            // Pairs presetValues() and presetNames() by index, so both lists must share order, and
            // presetValues() must be at least as long as presetNames().
            val preset = Preset(SettingsData.presetValues()[i], SettingsData.presetNames()[i])
            presets.add(preset)

            // If no title equals the selected name, currentPreset keeps whatever it held before.
            if (preset.title() == selectedPresetName) {
                currentPreset.set(preset)
            }
        }
    }

    /**
     * Sends a standard overwrite preset message with the preset title
     * @param title The name of the preset to overwrite
     * @return True if a preset with that name was found.
     */
    private fun overwritePreset(title: String): Boolean
    {
        var overwritten = false

        if (title.isNotEmpty())
        {
            val preset = getPreset(title)

            preset?.let {
                // With no connection nothing is sent, yet the overwrite is still logged and true
                // returned.
                RemoteData.connection()?.sendPresetsMessage(
                    PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.OVERWRITE,
                    it.title(),
                    null
                )
                CalmezoAnalytics.logPresetOverwritten(PresetActionOrigin.PRESET_PANEL)
                overwritten = true
            }
        }

        return overwritten
    }

    private fun isPresetNameInUse(name: String): Boolean
    {
        for (preset in presets)
        {
            if (preset.value().equals(name)) return true
        }
        return false
    }
}
