package com.calmezo.remote.ui.settings.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.BasePresetsViewModel

class PresetsViewModel : BasePresetsViewModel() {

  private val defaultScope = CoroutineScope(Dispatchers.Default)

  override fun onOverwritePresetClicked(position: Int, presetName: String) {
    // Runs on Dispatchers.Default, so the lookup and overwrite happen on a background thread after
    // this method returns.
    defaultScope.launch {
      // Only overwrite when a preset with this name already exists
      val existing = presets.firstOrNull { preset -> preset.name == presetName }
      if (existing != null) {
        overwritePreset(presetName)
      }
    }
  }

}
