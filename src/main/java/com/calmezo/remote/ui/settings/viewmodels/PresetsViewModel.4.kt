package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.firebase.PresetActionOrigin
import com.calmezo.protobuf.communication.settings.PresetsPanelMessageOuterClass
import com.calmezo.remote.RemoteData
import common.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresetsViewModel(private val defaultScope: CoroutineScope) : BaseViewModel() {
    override fun onPresetClicked(index: Int, presetName: String) {
        defaultScope.launch {
            // Matches by the preset's value text; when no name matches, the coroutine ends without
            // sending or logging anything.
            val preset = presets.firstOrNull { it.value() == presetName }
                ?: return@launch

            RemoteData.currentCalmezo()?.let { currentCalmezo ->
                currentCalmezo.sendPresetAction(
                    PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.SELECT,
                    preset.identifier()
                )
            }

            // Logged whenever a preset matched, even when no current Calmezo received the SELECT
            // action.
            CalmezoAnalytics.logPresetApplied(PresetActionOrigin.PRESET_PANEL)
        }
    }
}
