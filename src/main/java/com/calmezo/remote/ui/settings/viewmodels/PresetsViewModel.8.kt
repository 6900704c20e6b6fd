package com.calmezo.remote.ui.settings.viewmodels

import app.BasePresetsViewModel
import app.Preset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresetsViewModel(
    private val defaultScope: CoroutineScope,
) : BasePresetsViewModel() {

    override fun onSavePresetClicked(presetName: String) {
        // Saving runs in defaultScope, so this returns before the preset is stored.
        defaultScope.launch {
            savePreset(presetName)
        }
    }

    /**
     * Always reports logged out.
     */
    override fun isLoggedInSync(): Boolean {
        return false
    }

    private fun deletePresetLocalAndCloud(preset: Preset) {
    }
}
