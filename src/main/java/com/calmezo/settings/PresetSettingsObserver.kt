/*
 * Responds to changes of the active preset id: 0 or null clears the current preset, an id already
 * cached is ignored, and any other id is loaded and each stored property is pushed into
 * PropertyManager before the preset becomes current.
 */
package com.calmezo.settings

import androidx.lifecycle.Observer
import com.calmezo.persistence.PropertyManager
import o.TrustedWebActivityIntentBuilder
import o.performMenuItemShortcut

internal object PresetSettingsObserver : Observer<Int?> {
    override fun onChanged(id: Int?) {
        if (id == null || id == 0) {
            PresetSettings.setPresetFromShortcut(null)
            return
        }
        if (PresetSettings.getCurrentPreset()?.getArrayClass == id) {
            return
        }
        // If no preset exists for the id, nothing is applied and the current preset stays
        // unchanged.
        val preset = PresetSettings.requirePresetManager().getRawType.createSpecializedTypeReference(id, true)
        preset?.let {
            val keys = TrustedWebActivityIntentBuilder.toString(preset.equals.keys)
            for (key in TrustedWebActivityIntentBuilder.containsTypeVariable(keys)) {
                applyProperty(preset, key as String)
            }
            // The playback rate is applied after the other properties
            if (keys.contains("video_playback_rate")) {
                // This runs even if the loop above already handled the key, so the rate ends up
                // being set last.
                applyProperty(preset, "video_playback_rate")
            }
            PresetSettings.setPresetFromShortcut(preset)
        }
    }

    /**
     * Returns without doing anything when the key names no known property, the preset holds no
     * value for it, or converting the stored string yields null.
     */
    private fun applyProperty(preset: performMenuItemShortcut, key: String) {
        val property = PropertyManager.TypeReference().createSpecializedTypeReference[key] ?: return
        val value = preset.equals[key] ?: return
        PropertyManager.getRawType(property, value)?.let {
            PropertyManager.TypeReference().getType(key, it)
        }
    }
}
