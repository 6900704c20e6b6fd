package com.calmezo.remote.ui.settings.viewmodels

import android.app.Application
import com.calmezo.remote.SettingsData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import o.`DefaultTrackSelector$$ExternalSyntheticLambda5`
import o.`EmojiCompatInitializer$1`
import o.Preset
import o.V8ValueWeakSet
import o.isRound
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.firebase.PresetActionOrigin
import com.calmezo.protobuf.communication.settings.PresetsPanelMessageOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.utils.CalmezoException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PresetsViewModel @V8ValueWeakSet constructor(val app: Application) : `DefaultTrackSelector$$ExternalSyntheticLambda5`() {

    private val defaultScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO)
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

    private val currentPresetObserver = Observer<Any?> {
        updatePresets()
    }

    init {
        // Reload the presets each time the observed value changes
        SettingsData.currentPresetIdLd.observeForever(currentPresetObserver)
    }

    override fun onCleared() {
        SettingsData.currentPresetIdLd.removeObserver(currentPresetObserver)
        super.onCleared()
    }

    /**
     * ViewModel for the presets panel.
     */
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
                    RemoteData.session()?.sendPresetsMessage(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.CREATE, null, presetName)
                    CalmezoAnalytics.logPresetSaved(PresetActionOrigin.PRESET_PANEL)
                    true
                } else {
                    false
                }
            } else {
                RemoteData.session()?.sendPresetsMessage(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.CREATE, null, presetName)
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
                RemoteData.session()?.sendPresetsMessage(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.RENAME,
                    preset.id,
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
        val presetMessenger = RemoteData.session()
        if (presetMessenger != null) {
            presetMessenger.sendPresetsMessage(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.DELETE, preset.id, null)
        }
        // The deletion is logged even when no connection exists and nothing was sent.
        CalmezoAnalytics.logPresetDeleted(false, PresetActionOrigin.PRESET_PANEL)
    }



    private fun getPreset(presetName: String): Preset? {
        presets.forEach {
            // Returns the first match, so with duplicate values later presets are never found.
            if (it.name == presetName) return it
        }
        return null
    }

    /**
     * Updates the preset list data as well as the currently selected preset based on the
     * SettingsData objects.
     */
    fun updatePresets() {

        presetList.clear()

        presetList.addAll(SettingsData.presetNames)

        presets.clear()

        val selectedPresetName = SettingsData.currentPresetIdLd.value

        for (i in 0 until SettingsData.presetNames.size)
        {
            // Pairs presetIDs and presetNames by index, so both lists must share order, and
            // presetIDs must be at least as long as presetNames.
            val preset = Preset(SettingsData.presetIDs[i], SettingsData.presetNames[i])
            presets.add(preset)

            // If no id equals the selected one, currentPreset keeps whatever it held before.
            if (preset.id == selectedPresetName) {
                currentPreset.value = preset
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
                RemoteData.session()?.sendPresetsMessage(
                    PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.OVERWRITE,
                    it.id,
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
            if (preset.name.equals(name)) return true
        }
        return false
    }

    override fun onPresetClicked(index: Int, presetName: String) {
        defaultScope.launch {
            // Matches by the preset's value text; when no name matches, the coroutine ends without
            // sending or logging anything.
            val preset = presets.firstOrNull { it.name == presetName }
                ?: return@launch

            RemoteData.session()?.let { currentCalmezo ->
                currentCalmezo.sendPresetsMessage(
                    PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.SELECT,
                    preset.id,
                    null
                )
            }

            // Logged whenever a preset matched, even when no current Calmezo received the SELECT
            // action.
            CalmezoAnalytics.logPresetApplied(PresetActionOrigin.PRESET_PANEL)
        }
    }


    override fun selectedPresetProvider() = currentPreset.value.name

    override fun onResetPresetClicked() {
        // Runs on the default dispatcher, so this returns before the message is sent or the
        // selection changes.
        defaultScope.launch {
            // Ask the connected device, if any, to reset to its default preset.
            RemoteData.session()?.let { conn ->
                conn.sendPresetsMessage(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action.RESET_DEFAULT, "", null)
            }
            // Cleared even when no device is connected, so the local selection resets without
            // waiting for any reply from a device.
            currentPreset.value = noPresetSelected
            PresetActionOrigin.PRESET_PANEL.let(CalmezoAnalytics::logPresetUnselected)
        }
    }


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


    override fun onDeletePresetClicked(
        index: Int,
        presetName: String,
        deleteCloud: Boolean,
    ) {
        // This returns before deletion runs. Lookup and delete happen later on an IO thread, and a
        // name with no match deletes nothing.
        defaultScope.launch {
            // Only the first preset with a matching name is deleted
            presets.firstOrNull { preset -> presetName == preset.name }?.let { preset ->
                when (deleteCloud) {
                    true -> deletePresetLocalAndCloud(preset)
                    false -> deletePresetLocal(preset)
                }
            }
        }
    }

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
