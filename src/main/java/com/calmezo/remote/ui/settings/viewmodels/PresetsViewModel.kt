package com.calmezo.remote.ui.settings.viewmodels

import android.app.Application
import com.calmezo.remote.SettingsData
import kotlinx.coroutines.CoroutineScope
import o.`DefaultTrackSelector$$ExternalSyntheticLambda5`
import o.`EmojiCompatInitializer$1`
import o.Preset
import o.V8ValueWeakSet
import o.getCameraStateMessage
import o.getMedallionSingleCmd
import o.isRound

class PresetsViewModel @V8ValueWeakSet constructor(val app: Application) : `DefaultTrackSelector$$ExternalSyntheticLambda5`() {

    private val defaultScope: CoroutineScope =
        getCameraStateMessage.ForegroundServiceStartNotAllowedException(getMedallionSingleCmd.SuppressLint())
    private val presets = mutableListOf<Preset>()
    /**
     * Marks that no preset is chosen; currentPreset starts out holding this instance until a real
     * preset is picked.
     */
    private val noPresetSelected = Preset("", "")
    /**
     * Only noPresetSelected is passed as the first argument; the other arguments are left at null
     * and 2.
     */
    private val currentPreset: isRound<Preset> =
        `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(noPresetSelected, null, 2, null)

    init {
        // Reload the presets each time the observed value changes
        SettingsData.presetUpdates().value {
            updatePresets()
        }
    }

}
