package com.calmezo.remote.ui.settings.viewmodels

import base.BasePresetsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PresetsViewModel : BasePresetsViewModel() {
    private val defaultScope = CoroutineScope(Dispatchers.IO)

    override fun onDeletePresetClicked(
        index: Int,
        presetName: String,
        deleteCloud: Boolean,
    ) {
        // This returns before deletion runs. Lookup and delete happen later on an IO thread, and a
        // name with no match deletes nothing.
        defaultScope.launch {
            // Only the first preset with a matching name is deleted
            presets.firstOrNull { preset -> presetName == preset.value() }?.let { preset ->
                when (deleteCloud) {
                    true -> deletePresetLocalAndCloud(preset)
                    false -> deletePresetLocal(preset)
                }
            }
        }
    }
}
